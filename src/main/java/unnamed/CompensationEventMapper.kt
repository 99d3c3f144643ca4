package unnamed

/**
 * Turns what the compensations list reports into the screen's view events for
 * FlightCompensationsVm.onViewEvent.
 */
class CompensationEventMapper {

    fun map(event: FlightCompensationsEvent): FlightCompensationsViewEvent = when (event) {
        FlightCompensationsEvent.OnBackClick, ScreenAction.Back -> FlightCompensationsViewEvent.Back
        FlightCompensationsEvent.OnHowItWorksClick, FlightCompensationsEvent.OnHowItWorksTextClick -> FlightCompensationsViewEvent.Help
        is FlightCompensationsEvent.CardClick -> FlightCompensationsViewEvent.SelectFlight(event.card.id as Long)
        is FlightCompensationsEvent.ButtonClick -> FlightCompensationsViewEvent.Claim(event.card.id as Long)
        is FlightCompensationsEvent.CardClose -> FlightCompensationsViewEvent.CardClosed(event.card.id as Long)
        // The primary chip holds the flights under review, the claim chip the claimed ones.
        is FlightCompensationsEvent.FilterClick -> when (val change = event.change) {
            is FilterChange.Toggle -> FlightCompensationsViewEvent.FilterSelected(
                if (change.filterType is FilterType.Primary) SelectedFilter.Review() else SelectedFilter.Claimed()
            )
        }
        else -> FlightCompensationsViewEvent.Other
    }
}
