/*
 * Draws one row of the sync-calendar lazy list by looking up the item at the given index and
 * choosing a composable for its subtype. The constructor supplies the item list, an event callback
 * and a State that holds a second callback used only for filter selection. Banner and button
 * clicks become new events sent to onEvent. Section and Actions rows get onEvent directly.
 */
package ru.obletro.byair.features.sync_calendar.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import ru.obletro.common_ui.banner.AppProBanner
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.filters_list.AppFiltersList
import ru.obletro.uikit.components.filters_list.calendarSyncTabsAppFiltersListTheme
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography

import unnamed.ListHeaderText
import unnamed.SyncCalendarEvent
import unnamed.SyncCalendarItem
import unnamed.ThemeColorsHelper

/**
 * Lambda for [LazyListScope.items] `itemContent` accepting [SyncCalendarItem.Header],
 * [SyncCalendarItem.Info], [SyncCalendarItem.Text], [SyncCalendarItem.ProBanner], [SyncCalendarItem.Filters],
 * [SyncCalendarItem.Section], [SyncCalendarItem.Actions], and [SyncCalendarItem.Button] subtypes exhaustively.
 */
class SyncCalendarContentSyncCalendarContentLambdaInlinedItemsDefaultClosure1x1x0x4(
    private val items: List<SyncCalendarItem>,
    private val onEvent: (SyncCalendarEvent) -> Unit,
    private val filterState: State<(SyncCalendarEvent) -> Unit>,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the lookup throws IndexOutOfBoundsException; for a
        // list of three items only 0 to 2 are valid.
        when (val item = items[index]) {
            is SyncCalendarItem.Header -> {
                // Headers get a bare Modifier, so unlike most rows they have no horizontal
                // padding.
                ListHeaderText(item.text, Modifier)
            }

            is SyncCalendarItem.Info -> {
                SyncCalendarInfo(item, Modifier.padding(horizontal = LocalDimens.horizontalPadding).fillMaxWidth())
            }

            is SyncCalendarItem.Text -> {
                // Text rows are padded but not stretched, so they keep their content width.
                Text(
                    text = item.text.stringText(),
                    color = ThemeColorsHelper.getThemeColor(),
                    style = LocalTypography.bodyMedium,
                    modifier = Modifier.padding(horizontal = LocalDimens.horizontalPadding),
                )
            }

            is SyncCalendarItem.ProBanner -> {
                // Each click builds a fresh ProBannerClick event and hands it to onEvent.
                AppProBanner(
                    data = item.data,
                    onClick = {
                        onEvent(SyncCalendarEvent.ProBannerClick())
                    },
                    modifier = Modifier.padding(horizontal = LocalDimens.horizontalPadding).fillMaxWidth(),
                )
            }

            is SyncCalendarItem.Filters -> {
                // The selection lambda reads filterState.value when it runs, not during
                // composition, so a callback stored in the State later still gets the selected
                // value. It wraps that value in FilterSelect. This row fills the width with no
                // horizontal padding.
                AppFiltersList(
                    data = item.data,
                    onItemSelect = {
                        filterState.value(
                            SyncCalendarEvent.FilterSelect(
                                it,
                            ),
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    theme = calendarSyncTabsAppFiltersListTheme(),
                )
            }

            is SyncCalendarItem.Section -> {
                // Section and Actions share the same padding and width rules and forward onEvent.
                SyncCalendarSection(item, onEvent, Modifier.padding(horizontal = LocalDimens.horizontalPadding).fillMaxWidth())
            }

            is SyncCalendarItem.Actions -> {
                SyncCalendarActions(item, onEvent, Modifier.padding(horizontal = LocalDimens.horizontalPadding).fillMaxWidth())
            }

            is SyncCalendarItem.Button -> {
                // The button is padded but not full width. Clicking it sends a new ButtonClick
                // event to onEvent.
                AppButtonMedium(
                    data = item.data,
                    onClick = {
                        onEvent(SyncCalendarEvent.ButtonClick())
                    },
                    modifier = Modifier.padding(horizontal = LocalDimens.horizontalPadding),
                )
            }
        }
    }
}
