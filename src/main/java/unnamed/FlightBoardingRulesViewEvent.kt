package unnamed

import ru.obletro.domain.flights.AirlineTipInfo
import ru.obletro.domain.flights.OnFlightBaggageType

/** What the boarding rules screen's content sends: back, a chip picked, a baggage price tapped. */
sealed interface FlightBoardingRulesViewEvent {
    object OnBackClick : FlightBoardingRulesViewEvent
    class OnFilterClick(val filter: RulesFilter) : FlightBoardingRulesViewEvent
    class OnBagTypeClick(val type: OnFlightBaggageType) : FlightBoardingRulesViewEvent
    class OnTipTypeClick(val type: AirlineTipInfo.Type) : FlightBoardingRulesViewEvent
    class OnBaggagePriceClick(val baggageId: Long) : FlightBoardingRulesViewEvent
}
