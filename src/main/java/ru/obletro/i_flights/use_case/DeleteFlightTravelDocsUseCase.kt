/*
 * Deletes a set of documents from a flight on the server, then mirrors that deletion locally. On a
 * successful result, the same ids are removed from the flight in the repository and the removal is
 * announced with the flight id and ids. A failed request returns its result without touching local
 * data.
 */
package ru.obletro.i_flights.use_case

import ru.obletro.i_flights.api.FlightsApi
import ru.obletro.i_flights.api.request.DeleteFlightDocsRequest
import ru.obletro.i_flights.feature_request.OnFlightTravelDocRemovedRequest
import ru.obletro.i_flights.repository.flight_docs.FlightDocsRepository

import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.onSuccess

/**
 * Удалить документы у перелёта, в случае успеха локально они также будут удалены
 */
class DeleteFlightTravelDocsUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FlightsApi,
    private val onFlightTravelDocRemovedRequest: OnFlightTravelDocRemovedRequest,
    private val flightDocsRepository: FlightDocsRepository
) : ApiUseCase<DeleteFlightTravelDocsUseCase.Params, RequestResult<Unit>>(),
    RequestResultHandler by requestResultHandler {

    override suspend fun invoke(
        input: Params
    ): RequestResult<Unit> = call {
        api.deleteFlightTravelDocs(
            flightId = input.flightId,
            body = DeleteFlightDocsRequest(input.ids)
        )
    }.onSuccess {
        flightDocsRepository.removeDocsFromFlight(
            flightId = input.flightId,
            ids = input.ids
        )
        // Called after the repository update, so the announcement comes after the local removal.
        onFlightTravelDocRemovedRequest(input.flightId, input.ids)
    }

    class Params(
        val flightId: Long,
        val ids: List<Long>
    )
}
