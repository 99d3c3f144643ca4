/*
 * Forwards a flight's removed document ids to the travel-doc manager as a RemoveDocs command,
 * using a non-suspending trySend that returns without waiting for the manager to handle it.
 */
package ru.obletro.byair.domain.mediator.flights

import ru.obletro.byair.domain.travel_docs.FlightTravelDocsManager
import ru.obletro.byair.domain.travel_docs.TravelDocCommand
import ru.obletro.i_flights.feature_request.OnFlightTravelDocRemovedRequest

class OnFlightTravelDocRemovedRequestImpl(
    private val flightTravelDocsManager: FlightTravelDocsManager,
) : OnFlightTravelDocRemovedRequest {

    override suspend fun invoke(flightId: Long, docIds: List<Long>) {
        flightTravelDocsManager.commands.trySend(
            TravelDocCommand.RemoveDocs(flightId, docIds)
        )
    }
}
