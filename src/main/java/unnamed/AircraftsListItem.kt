package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.filters_list.AppFiltersListState

/**
 * The rows of the flight stats aircrafts screen, under the names its list reads: a line of text,
 * the year filters, the count header and one row per aircraft model or tail number.
 */
@Stable
sealed interface AircraftsListItem {
    data class LoadingItem(val text: TextSource) : AircraftsListItem
    data class FiltersItem(val filters: AppFiltersListState<FilterItemState>) : AircraftsListItem
    data class HeaderItem(val title: String) : AircraftsListItem
    data class AircraftItem(val aircraft: UserFlightStatsFullAircraftState) : AircraftsListItem
}

/**
 * One row of the aircrafts list: a model ("manufacturer model") or a tail number, and its flights'
 * count.
 */
data class UserFlightStatsFullAircraftState(
    val id: Long,
    val name: String,
    val count: String,
)
