package ru.obletro.byair.domain.mediator.flights

import ru.obletro.byair.features.travel_docs.domain.TravelDocsManager
import ru.obletro.i_flights.feature_request.OnFlightTravelDocRemovedRequest

class OnFlightTravelDocRemovedRequestImpl(
    private val flightTravelDocsManager: TravelDocsManager,
) : OnFlightTravelDocRemovedRequest {

    override suspend fun invoke(flightId: Long, docIds: List<Long>) {
        // trySend does not suspend; if the channel cannot accept the action right now, it is
        // dropped and the result is ignored.
        flightTravelDocsManager.commands.trySend(
            TravelDocsManager.SyncAction.RemoveDocsAction(flightId, docIds)
        )
    }
}
