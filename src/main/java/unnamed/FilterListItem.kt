/*
 * A closed set of rows a filter list can show: a spacer sized in dp, a header with its count as
 * text, a years list and a route.
 */
package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.uikit.components.filters_list.AppFiltersListState

@Stable
sealed interface FilterListItem {
    data class SpacerItem(val spaceDp: Int) : FilterListItem
    data class HeaderItem(val count: String) : FilterListItem
    data class YearsItem(val state: AppFiltersListState<FilterItemState>) : FilterListItem
    data class RouteItem(val state: FlightStatsRouteState) : FilterListItem
}
