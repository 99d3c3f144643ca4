/*
 * Picks the composable for one position of the countries list by the type of CountriesListItem
 * stored there. Filter and country clicks are wired to handlers that send CountriesViewEvent
 * values through onViewEvent. The screen builds a new instance for each row and invokes it with
 * the LazyItemScope and the row index.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.countries.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.obletro.byair.features.flight_stats.user_flight_stats_full.common.ui.UserFlightStatsFullCountryContent
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.common.ui.UserFlightStatsFullCountryHeaderContent
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.components.filters_list.AppFiltersList
import ru.obletro.uikit.theme.impl.localDimens

import unnamed.CountriesListItem
import unnamed.UserFlightStatsFullCountriesViewOutEvent as CountriesViewEvent
import unnamed.dividerColor
import unnamed.AppSpacer

// Renders one row of the countries list according to its item type.
class UserFlightStatsFullCountriesItemContent(
    private val items: List<CountriesListItem>,
    private val onViewEvent: (CountriesViewEvent) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Throws IndexOutOfBoundsException if index is outside items. The screen's LazyColumn uses
        // items.size as its count, which keeps the index in range.
        val item = items[index]
        // Each branch draws one kind of row. A TextItem becomes a blank spacer whose height in dp
        // is its text value, so 12 gives a 12 dp gap. The filter handler is remembered on
        // onViewEvent alone, so it is reused across recompositions.
        when (item) {
            is CountriesListItem.TextItem -> AppSpacer(Modifier.height(item.text.dp))

            is CountriesListItem.FiltersItem -> AppFiltersList(
                items = item.filters,
                onSelect = remember(onViewEvent) { CountryFilterHandler(onViewEvent) },
                modifier = Modifier.fillMaxWidth(),
                padding = localDimens.contentPadding,
            )

            is CountriesListItem.DividerItem -> AppDivider(
                modifier = Modifier.fillMaxWidth(),
                color = dividerColor(),
                thickness = 1.dp,
            )

            is CountriesListItem.SectionHeader -> {
                // SectionHeader rows go to HeaderContent from the screen file, padded horizontally
                // by the content padding.
                HeaderContent(
                    header = item,
                    modifier = Modifier
                        .padding(horizontal = localDimens.contentPadding)
                        .fillMaxWidth()
                )
            }

            is CountriesListItem.CountryItem -> {
                // The click handler is remembered with both onViewEvent and item as keys. It is
                // rebuilt when the row shows a different item and reused otherwise.
                UserFlightStatsFullCountryContent(
                    country = item.stats,
                    onClick = remember(onViewEvent, item) { CountryClickHandler(onViewEvent, item) },
                    modifier = Modifier
                        .padding(horizontal = localDimens.contentPadding)
                        .fillMaxWidth()
                )
            }

            is CountriesListItem.CountryHeaderItem -> {
                // Country header rows use the header padding, not the content padding used by
                // section and country rows.
                UserFlightStatsFullCountryHeaderContent(
                    state = item.header,
                    false,
                    modifier = Modifier
                        .padding(horizontal = localDimens.headerPadding)
                        .fillMaxWidth(),
                )
            }
        }
    }
}
