package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.byair.features.my_flights_tab.content.MyFlightsEmptyContent
import ru.obletro.domain.flights.MyFlightsFilter
import ru.obletro.uikit.components.filters_list.AppFiltersListState

/**
 * One entry of the my-flights tab's list.
 */
@Stable
sealed interface MyFlightsItem {

    @Stable
    data class FlightItem(
        val id: String,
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

    @Stable
    data class ConnectionItem(
        val id: String,
        val isAnimated: Boolean,
    ) : MyFlightsItem
}
