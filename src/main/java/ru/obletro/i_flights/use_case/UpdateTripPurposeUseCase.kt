/*
 * Sends a new purpose for one trip to the flights API, running the request inside `call` from the
 * injected result handler and returning its `RequestResult`.
 */
package ru.obletro.i_flights.use_case

import ru.obletro.domain.flights.UserFlightTripInfo
import ru.obletro.domain.nullIfEmpty
import ru.obletro.i_flights.api.FlightsApi
import ru.obletro.i_flights.api.request.UpdateTripPurposeRequest
import unnamed.UseCase
import unnamed.RequestResultHandler
import unnamed.RequestResult

/**
 * The handler is delegated to rather than stored, so its `call` is available directly in `invoke`.
 */
class UpdateTripPurposeUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FlightsApi,
) : UseCase<UpdateTripPurposeUseCase.Params, Unit>(), RequestResultHandler by requestResultHandler {

    class Params(
        val tripId: Long,
        val purpose: UserFlightTripInfo.Purpose,
    )

    override suspend operator fun invoke(input: Params): RequestResult<Unit> {
        return call {
            // The trip id goes to the API as text, and the purpose's type passes through
            // `nullIfEmpty` before going into the request body.
            api.updateTripPurpose(
                input.tripId.toString(),
                UpdateTripPurposeRequest(
                    purpose = input.purpose.type.nullIfEmpty(),
                )
            )
        }
    }
}
