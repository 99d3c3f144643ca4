package unnamed

/**
 * Turns what the compensations list reports into the screen's view events for
 * FlightCompensationsVm.onViewEvent.
 */
class CompensationEventMapper {

    fun map(event: FlightCompensationsEvent): FlightCompensationsViewEvent = when (event) {
        FlightCompensationsEvent.OnBackClick -> FlightCompensationsViewEvent.Back
        FlightCompensationsEvent.OnHowItWorksClick, FlightCompensationsEvent.OnHowItWorksTextClick -> FlightCompensationsViewEvent.Help
        is FlightCompensationsEvent.CardClick -> FlightCompensationsViewEvent.SelectFlight(event.card.id as Long)
        else -> FlightCompensationsViewEvent.Other
    }
}
