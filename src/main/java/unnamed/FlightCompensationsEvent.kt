package unnamed

/**
 * What the flight compensations list reports: the toolbar's and header's clicks, and a flight card's
 * clicks and swipes (each carrying the card), and the filter row's chips.
 */
sealed interface FlightCompensationsEvent {

    object OnBackClick : FlightCompensationsEvent

    object OnShareClick : FlightCompensationsEvent

    object OnHowItWorksTextClick : FlightCompensationsEvent

    object OnHowItWorksClick : FlightCompensationsEvent

    object OnHeaderExpandToggle : FlightCompensationsEvent

    class CardClick(val card: CompensationListItem.Card) : FlightCompensationsEvent

    class CheckboxClick(val card: CompensationListItem.Card) : FlightCompensationsEvent

    class CardOpen(val card: CompensationListItem.Card) : FlightCompensationsEvent

    class CardClose(val card: CompensationListItem.Card) : FlightCompensationsEvent

    class ButtonClick(val card: CompensationListItem.Card) : FlightCompensationsEvent

    /** A chip of the list's filter row was tapped. */
    class FilterClick(val change: FilterChange) : FlightCompensationsEvent
}
