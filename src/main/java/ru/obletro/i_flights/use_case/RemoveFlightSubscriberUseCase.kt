/*
 * Removes a flight subscriber by id through the flights API and returns the outcome as a
 * RequestResult built by the delegated handler.
 */
package ru.obletro.i_flights.use_case

import ru.obletro.i_flights.api.FlightsApi
import ru.obletro.i_flights.api.request.RemoveFlightSubscriberRequest

import unnamed.UseCase
import unnamed.RequestResultHandler
import unnamed.RequestResult

/**
 * Removes a flight subscriber
 */
class RemoveFlightSubscriberUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FlightsApi
) : UseCase<RemoveFlightSubscriberUseCase.Params, Unit>(), RequestResultHandler by requestResultHandler {

    /**
     * call comes from the RequestResultHandler this class delegates to, not from this class
     * itself.
     */
    override suspend operator fun invoke(input: Params): RequestResult<Unit> = call {
        api.removeFlightSubscriber(RemoveFlightSubscriberRequest(input.id))
    }

    class Params(val id: Int)
}
