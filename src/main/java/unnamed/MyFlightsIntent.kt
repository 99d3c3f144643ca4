package unnamed

import ru.obletro.domain.flights.MyFlightsFilter

/**
 * What the user does on the my-flights tab's list (the recap banner, the retry of a failed load,
 * a flight card and its actions, a status filter, a row of the no-flights card).
 */
interface MyFlightsIntent {
    class RecapBannerTap : MyFlightsIntent
    class Retry : MyFlightsIntent

    data class FlightCardTap(val item: MyFlightsItem.FlightItem) : MyFlightsIntent
    data class FlightCardDetailTap(val item: MyFlightsItem.FlightItem) : MyFlightsIntent
    data class PrimaryAction(val item: MyFlightsItem.FlightItem) : MyFlightsIntent
    data class SecondaryAction(val item: MyFlightsItem.FlightItem) : MyFlightsIntent
    data class TertiaryAction(val item: MyFlightsItem.FlightItem) : MyFlightsIntent
    data class QuaternaryAction(val item: MyFlightsItem.FlightItem) : MyFlightsIntent
    data class QuinaryAction(val item: MyFlightsItem.FlightItem) : MyFlightsIntent
    data class SenaryAction(val item: MyFlightsItem.FlightItem) : MyFlightsIntent
    data class SeptenaryAction(val item: MyFlightsItem.FlightItem) : MyFlightsIntent

    data class StatusFilter(val filter: MyFlightsFilter.Status) : MyFlightsIntent
}

/** The multiselect bar's combine action. */
object CombineButtonClick : MyFlightsIntent

/** The multiselect bar's calendar action. */
object CalendarButtonClick : MyFlightsIntent

/** The multiselect bar's third action (its icon comes with the bar's state). */
object ThirdIconClick : MyFlightsIntent

/** The multiselect bar's delete action. */
object TrashButtonClick : MyFlightsIntent

/** The multiselect bar's close text. */
object CloseButtonClick : MyFlightsIntent
