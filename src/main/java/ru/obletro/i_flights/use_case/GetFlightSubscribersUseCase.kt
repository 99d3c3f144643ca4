package ru.obletro.i_flights.use_case

import ru.obletro.domain.flights.FlightSubscribersInfo
import ru.obletro.i_flights.api.FlightsApi
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.UseCase

/**
 * Loads who follows a flight (its Telegram and WhatsApp subscribers and the earlier contacts).
 */
class GetFlightSubscribersUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FlightsApi,
) : UseCase<GetFlightSubscribersUseCase.Params, FlightSubscribersInfo>(),
    RequestResultHandler by requestResultHandler {

    override suspend operator fun invoke(input: Params): RequestResult<FlightSubscribersInfo> = callAndMap {
        api.getFlightSubscribers(input.flightId)
    }

    class Params(val flightId: Long)
}
