package unnamed

import ru.obletro.domain.flights.BaggageAllowanceInfo

/** What the boarding rules store asks of its view model: close the screen, or open a price. */
sealed interface FlightBoardingRulesInputEvent {
    class CloseInputEvent : FlightBoardingRulesInputEvent
    class ShowBaggageInputEvent(val args: BaggageAllowanceInfo) : FlightBoardingRulesInputEvent
}
