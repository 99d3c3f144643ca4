package unnamed

import ru.obletro.domain.location.LocationInfo
import ru.obletro.domain.user.UserFlightFullStatsInfo
import ru.obletro.uikit.components.filters_list.AppFiltersListState

/**
 * The full flight stats screen's state, with the toolbar that the content draws.
 */
sealed interface FlightStatsState : ViewState {
    val toolbar: AppToolbarConfig

    /**
     * Until the stats are read.
     */
    data class LoadingState(
        override val toolbar: AppToolbarConfig,
    ) : FlightStatsState

    /**
     * When the stats can't be read: the error and its retry.
     */
    data class ErrorState(
        override val toolbar: AppToolbarConfig,
        val error: AppErrorModel,
    ) : FlightStatsState

    /**
     * The read stats: the year filter (null with no year to pick), the share tooltip and the
     * sections of the selected year, with the stats and home airport they are built from, and
     * what the cards' own filters picked.
     */
    data class DataState(
        override val toolbar: AppToolbarConfig,
        val filter: AppFiltersListState<FilterItemState>?,
        val shareTooltip: TooltipState,
        val items: List<UserFlightStatsItem>,
        val selected: FilterItemState,
        val stats: UserFlightFullStatsInfo,
        val homeAirport: LocationInfo?,
        val cards: Cards = Cards(),
    ) : FlightStatsState {
        /**
         * The flights chart's period (null: the years for all time, else the months), and the
         * aircrafts card's ranking and list.
         */
        data class Cards(
            val period: StatsUi.Charts.Period? = null,
            val aircraftTop: AircraftTopType = AircraftTopType.AGE,
            val aircraftList: AircraftFilter = AircraftFilter.MODELS,
        )
    }
}
