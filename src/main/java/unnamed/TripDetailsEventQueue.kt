package unnamed

import ru.obletro.byair.features.flight_trip.details.TripDetailsAction

/**
 * Turns the trip details view's actions into the store's view events (FlightTripDetailsVm).
 */
class TripDetailsEventQueue {
    fun map(event: TripDetailsAction): TripDetailsInEvent.View = when (event) {
        is TripDetailsAction.SelectSegment -> TripDetailsInEvent.View.SelectSegment(event.segmentIndex)
        is TripDetailsAction.OnBackClicked -> TripDetailsInEvent.View.Back
        is TripDetailsAction.OnPurposeClicked -> TripDetailsInEvent.View.PurposeClicked
        is TripDetailsAction.OnShareClicked -> TripDetailsInEvent.View.Share
        is TripDetailsAction.OnDeleteClicked -> TripDetailsInEvent.View.Delete
        is TripDetailsAction.OnReportClicked -> TripDetailsInEvent.View.Report
        else -> TripDetailsInEvent.View.Unanswered(event)
    }
}
