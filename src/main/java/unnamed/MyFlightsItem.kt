package unnamed

import androidx.compose.runtime.Stable
import androidx.annotation.DrawableRes
import ru.obletro.byair.core.ui.flight.FlightItemState
import ru.obletro.byair.features.my_flights_tab.content.MyFlightsEmptyContent
import ru.obletro.domain.flights.MyFlightsFilter
import ru.obletro.domain.flights.UserFlightTripConnectionRiskType
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.filters_list.AppFiltersListState

/**
 * One entry of the my-flights tab's list.
 */
@Stable
sealed interface MyFlightsItem {

    /**
     * One flight of a trip: its card, the flight, its codeshare operator and its trip.
     */
    @Stable
    data class FlightItem(
        val displayState: FlightItemState,
        val flightId: Long,
        val operatorId: Long?,
        val flightIata: String,
        val tripId: Long,
    ) : MyFlightsItem {
        // The id the list highlights the flight by (as a connection is highlighted by its id).
        val id: String get() = flightId.toString()
    }

    /** Empty room of the given height in dp between the list's entries. */
    @Stable
    data class SpacerItem(
        val height: Int,
    ) : MyFlightsItem

    /** The flight stats recap banner above the flights. */
    @Stable
    data class CompactItem(
        val stats: Banner,
    ) : MyFlightsItem

    /** The title of one date's flights (the date and how many flights it has). */
    @Stable
    data class DateHeaderItem(
        val title: TextSource,
    ) : MyFlightsItem

    /**
     * The status filter chips, with the number of active and finished flights shown on them.
     */
    @Stable
    data class FiltersItem(
        val filtersState: AppFiltersListState<MyFlightsFilter.Status>,
        val activeCount: Int,
        val inactiveCount: Int,
    ) : MyFlightsItem

    /**
     * An error shown in place of the list, with a retry.
     */
    @Stable
    data class InfoItem(
        val error: AppErrorModel,
    ) : MyFlightsItem

    /**
     * The no-flights card, with the ways to add flights.
     */
    @Stable
    data class EmptyContent(
        val content: MyFlightsEmptyContent,
    ) : MyFlightsItem

    /**
     * The connection between two flights of a trip: its risk and icon (the icon shows when
     * showIcon), what it says and how long it is, the flights and trip it joins, its id, whether
     * the list is in multiselect (the checkbox of the trip when it sits here) and whether the risk
     * tint is left off.
     */
    @Stable
    data class ConnectionItem(
        val riskType: UserFlightTripConnectionRiskType,
        @DrawableRes val iconRes: Int,
        val showIcon: Boolean,
        val description: String,
        val duration: String,
        val fromId: Long,
        val toId: Long,
        val tripId: Long,
        val id: String,
        val isMultiselect: Boolean,
        val checkbox: CheckboxState?,
        val ignoreRiskTint: Boolean,
    ) : MyFlightsItem
}
