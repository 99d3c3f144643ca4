package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.uikit.components.filters_list.AppFiltersListState

/**
 * Item types for the filter list; data classes give equality so unchanged items compare equal.
 */
@Stable
sealed interface FilterListItem {
    data class Spacer(val spaceDp: Int) : FilterListItem
    data class Header(val count: String) : FilterListItem
    data class Years(val state: AppFiltersListState<FilterItemState>) : FilterListItem
    data class Route(val state: FlightStatsRouteState) : FilterListItem
}
