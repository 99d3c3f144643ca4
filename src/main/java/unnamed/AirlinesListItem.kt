package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.filters_list.AppFiltersListState

/**
 * The rows of the flight stats airlines screen, under the names its list reads: a section title,
 * the count header, the year filters and one row per airline.
 */
@Stable
sealed interface AirlinesListItem {
    data class ListHeader(val text: TextSource) : AirlinesListItem
    data class Header(val text: String) : AirlinesListItem
    data class Filters(val filters: AppFiltersListState<FilterItemState>) : AirlinesListItem
    data class Airline(val state: UserFlightStatsFullAirlineState) : AirlinesListItem
}
