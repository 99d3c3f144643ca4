/*
 * Sends a flight's new note to the server through FlightsApi, then writes the note the server
 * returns into the cached flight details and passes that same note back to the caller.
 */
package ru.obletro.i_flights.use_case

import ru.obletro.i_flights.api.FlightsApi
import ru.obletro.i_flights.api.request.UpdateFlightNoteRequest
import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.mapResult

class UpdateFlightNoteUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FlightsApi,
    private val updateFlightDetailsCacheUseCase: UpdateFlightDetailsCacheUseCase
) : ApiUseCase<UpdateFlightNoteUseCase.Params, RequestResult<String>>(), RequestResultHandler by requestResultHandler {

    override suspend operator fun invoke(input: Params): RequestResult<String> {
        // The cache write sits inside the mapResult lambda, so it runs only when mapResult invokes
        // that lambda with the call's result.
        return callAndMap { api.updateFlightNote(UpdateFlightNoteRequest(input.flightId, input.note)) }
            .mapResult { note ->
                // keep the cached flight details in sync with the note returned by the server
                updateFlightDetailsCacheUseCase(
                    UpdateFlightDetailsCacheUseCase.Params(
                        id = input.flightId,
                        builder = { info -> info.copy(note = note) }
                    )
                )

                // The cache update runs before this return, so the caller receives the note only
                // after the cached copy holds it.
                return@mapResult note
            }
    }

    /**
     * flightId selects both the server record to update and the cached entry to rewrite.
     */
    class Params(val flightId: Long, val note: String)
}
