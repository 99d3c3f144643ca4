package unnamed

import android.graphics.Bitmap
import ru.obletro.domain.user.UserFlightFullStatsAirportInfo

/**
 * The full flight stats screen's taps (the store's Ui input), as the screen's content and its
 * sections send them; the reducer reduces the back tap.
 */
sealed interface FlightStatsEvent {
    data object ToolbarBackClick : FlightStatsEvent

    /** A section's share image, as its container captured it. */
    class SaveImage(val image: RequestResult<Bitmap>) : FlightStatsEvent

    /** The flight time card's longest or shortest flight. */
    class FlightClick(val flight: UserFlightStatsFullFlightTimeData.Extra.Flight) : FlightStatsEvent

    /** The in-the-air card's map: opens the full stats map. */
    data object OnOpenMap : FlightStatsEvent

    /** An airport of the airports card. */
    class AirportClick(val airport: UserFlightFullStatsAirportInfo) : FlightStatsEvent

    /** The airports card's "all airports". */
    data object AllAirportsClick : FlightStatsEvent

    /** The alliance card's header: the user's top alliance. */
    class AirlineAllianceHeaderClick(val state: UserFlightStatsItem.AirlineAlliance) : FlightStatsEvent

    /** An alliance row of the alliance card. */
    class AirlineAllianceItemClick(val item: UserFlightStatsFullAirlineAllianceListItem) : FlightStatsEvent

    /** A country of the countries card. */
    class CountryClick(val country: CountryStatsState) : FlightStatsEvent

    /** The countries card's "show" row. */
    data object ShowAll : FlightStatsEvent

    /** An airline of the airlines card, by its id. */
    class NavigateToAirline(val id: Long) : FlightStatsEvent

    /** The airlines card's "all" row. */
    data object NavigateToAllAirlines : FlightStatsEvent

    /** A route of the routes card. */
    class RouteClick(val route: FlightStatsRouteState) : FlightStatsEvent

    /** The routes card's "all" row. */
    data object AllRoutesClick : FlightStatsEvent

    /** The delay card's longest delay. */
    class LongestDelayClick(val delay: DelayExtra.LongestDelay) : FlightStatsEvent

    /** An aircraft row of the aircrafts card. */
    class AircraftClick(val aircraft: UserFlightStatsFullAircraftState) : FlightStatsEvent

    /** The aircrafts card's oldest label. */
    class ExtraClick(val extra: UserFlightStatsFullAircraftsData.Extra) : FlightStatsEvent

    /** The aircrafts card's newest label. */
    class ExtraDisclosureClick(val extra: UserFlightStatsFullAircraftsData.Extra) : FlightStatsEvent

    /** The aircrafts card's upper filter (for its labels). */
    class FiltersListSelect(val filter: AircraftTopType) : FlightStatsEvent

    /** The aircrafts card's lower filter (for its rows). */
    class FiltersListChange(val filter: AircraftFilter) : FlightStatsEvent

    /** The aircrafts card's "show all models" row. */
    data object FooterClick : FlightStatsEvent

    /** The aircrafts card's top model card. */
    class TopModelBackground(val model: UserFlightStatsFullAircraftsData.Extra.TopModel) : FlightStatsEvent

    /** The top model card's swap icon. */
    data object TopModelImageClick : FlightStatsEvent

    /** The error screen's retry. */
    data object RetryClick : FlightStatsEvent

    /**
     * A year of the toolbar's filters: the year (0 for all years) and whether it is the all-years
     * option.
     */
    class FilterSelected(val option: Int, val isSelected: Boolean) : FlightStatsEvent

    /** The share tooltip closed. */
    data object TooltipDismissClick : FlightStatsEvent

    /** The toolbar's share icon pressed. */
    data object ShareIconClick : FlightStatsEvent

    /** A period of the flights section's chart picked. */
    class FiltersChanged(val filter: StatsUi.Charts.Period) : FlightStatsEvent

    /** A quick press (200 ms or less) on the screen. */
    class Tap : FlightStatsEvent
}
