package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.domain.user.UserFlightFullStatsAirportInfo
import ru.obletro.uikit.components.filters_list.AppFiltersListState

/**
 * The rows of the flight stats airports screen, under the names its list reads: a spacer (text is
 * its height in dp), the year filters, the count header and one row per airport.
 */
@Stable
sealed interface AirportsListItem {
    data class TextItem(val text: Int) : AirportsListItem
    data class FiltersItem(val state: AppFiltersListState<FilterItemState>) : AirportsListItem
    data class HeaderItem(val title: String) : AirportsListItem
    data class AirportItem(val airport: UserFlightFullStatsAirportInfo) : AirportsListItem
}
