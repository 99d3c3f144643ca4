/*
 * Renames a trip by sending its id and new name to the flights API, with the result wrapped by
 * call into a RequestResult<Unit>.
 */
package ru.obletro.i_flights.use_case

import ru.obletro.i_flights.api.FlightsApi
import ru.obletro.i_flights.api.request.UpdateTripNameRequest

import unnamed.UseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler

class UpdateTripNameUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FlightsApi,
) : UseCase<UpdateTripNameUseCase.Params, Unit>(), RequestResultHandler by requestResultHandler {
    class Params(
        val tripId: Long,
        val name: String,
    )

    override suspend operator fun invoke(input: Params): RequestResult<Unit> = call {
        /**
         * The id is sent as the Long's decimal string, so tripId 42 becomes "42".
         */
        api.updateTripName(
            id = input.tripId.toString(),
            body = UpdateTripNameRequest(input.name),
        )
    }
}
