package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.common.ui.UserFlightStatsFullVisitedInfoUiState
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.filters_list.AppFiltersListState

/**
 * The rows of the flight stats countries screen, under the names its list reads: a spacer (text is
 * its height in dp), the year filters, a divider between regions, a region's title and flights'
 * count, a country and the visited-countries header.
 */
@Stable
sealed interface CountriesListItem {
    data class TextItem(val text: Int) : CountriesListItem
    data class FiltersItem(val filters: AppFiltersListState<FilterItemState>) : CountriesListItem
    object DividerItem : CountriesListItem
    data class SectionHeader(val title: TextSource, val suffix: String) : CountriesListItem
    data class CountryItem(val stats: CountryStatsState) : CountriesListItem
    data class CountryHeaderItem(val header: UserFlightStatsFullVisitedInfoUiState) : CountriesListItem
}
