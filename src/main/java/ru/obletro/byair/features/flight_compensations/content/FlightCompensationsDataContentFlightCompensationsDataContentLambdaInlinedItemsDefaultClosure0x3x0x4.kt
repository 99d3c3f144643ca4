/*
 * Composes one row of the flight compensations lazy list: for the index handed in from the lazy
 * item scope, it looks up the item and picks the composable for that item's variant. Sections,
 * no-flight notices and both text kinds get the screen's horizontal padding here, flights are laid
 * out at full width without it, and filter chips receive the padding as a parameter. Filter chips
 * get their labels from FilterLabelContent and report taps through FilterChangeMapper, which turns
 * each tap into a toggle passed to onFilterChange. A flight's selection comes from whether
 * selectedIds holds its key.
 */
package ru.obletro.byair.features.flight_compensations.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import ru.obletro.uikit.components.filters_list.AppFiltersList
import ru.obletro.uikit.components.filters_list.myFlightsTabAppFiltersListTheme
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.CompensationListItem
import unnamed.FilterChange
import unnamed.ListHeaderText
import unnamed.ThemeColorsHelper

class FlightCompensationsDataContentFlightCompensationsDataContentLambdaInlinedItemsDefaultClosure0x3x0x4(
    private val items: List<CompensationListItem>,
    private val onFilterChange: (FilterChange) -> Unit,
    private val selectedIds: Set<Any>,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, otherwise the lookup throws.
        val item = items[index]

        when (item) {
            is CompensationListItem.Section -> {
                SectionItem(
                    item = item,
                    onFilterChange = onFilterChange,
                    modifier = Modifier
                        .padding(horizontal = LocalDimens.horizontalPadding)
                        .fillMaxWidth(),
                )
            }

            is CompensationListItem.Flight -> {
                // Selection is decided by membership of the flight's key in selectedIds.
                FlightCompensationsFlightContent(
                    data = item,
                    onFilterChange = onFilterChange,
                    isSelected = selectedIds.contains(item.key),
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            is CompensationListItem.Filters -> {
                // Chip selection state comes from the item itself, not from selectedIds.
                AppFiltersList(
                    items = item.config,
                    itemContent = FilterLabelContent(item),
                    onChipSelected = remember(onFilterChange) { FilterChangeMapper(onFilterChange) },
                    padding = LocalDimens.horizontalPadding,
                    theme = myFlightsTabAppFiltersListTheme(),
                    isSelected = item.isSelected,
                )
            }

            is CompensationListItem.NoFlightsForReview -> {
                FlightCompensationsNoFlightsForReviewContent(
                    data = item,
                    onFilterChange = onFilterChange,
                    modifier = Modifier
                        .padding(horizontal = LocalDimens.horizontalPadding)
                        .fillMaxWidth(),
                )
            }

            is CompensationListItem.Text -> {
                // Text and CenteredText rows are laid out the same way and differ only in using
                // the caption style instead of body.
                Row(
                    modifier = Modifier
                        .padding(horizontal = LocalDimens.horizontalPadding)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    Text(
                        modifier = Modifier,
                        text = item.text.stringText(),
                        textAlign = TextAlign.Center,
                        color = ThemeColorsHelper.textForeground,
                        style = LocalTypography.caption,
                    )
                }
            }

            is CompensationListItem.CenteredText -> {
                Row(
                    modifier = Modifier
                        .padding(horizontal = LocalDimens.horizontalPadding)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    Text(
                        modifier = Modifier,
                        text = item.text.stringText(),
                        textAlign = TextAlign.Center,
                        color = ThemeColorsHelper.textForeground,
                        style = LocalTypography.body,
                    )
                }
            }

            is CompensationListItem.Spacer -> {
                // Spacers add a fixed top padding of 16 and no horizontal padding.
                ListHeaderText.Spacer(
                    paddingTop = 16,
                    modifier = Modifier,
                )
            }
        }
    }
}
