/*
 * Renders one row of a lazy list of sync-calendar items and picks the composable by the item's
 * subtype. Each call looks up its item by index in the fixed items list, so the index must be
 * within its bounds or the lookup throws. Click handlers are wrapped in small listener objects
 * kept with remember, so recomposition reuses them instead of building new lambdas. Plain actions
 * go straight to onAction, while filter selection goes through filterAction, a State read at click
 * time. Most rows get the horizontal content padding from the local dimens, but the list header
 * row gets none.
 */
package ru.obletro.byair.features.sync_calendar.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.obletro.common_ui.banner.AppProBanner
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.filters_list.AppFiltersList
import ru.obletro.uikit.components.filters_list.calendarSyncTabsAppFiltersListTheme
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalTypography
import unnamed.ListHeaderText
import unnamed.SyncCalendarAction
import unnamed.SyncCalendarItem
import unnamed.ThemeColorsHelper

internal class SyncCalendarItemsContent(
    private val items: List<SyncCalendarItem>,
    private val onAction: (SyncCalendarAction) -> Unit,
    private val filterAction: State<(SyncCalendarAction) -> Unit>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        when (val item = items[index]) {
            is SyncCalendarItem.Header -> {
                val modifier = Modifier
                    .padding(
                        horizontal = getLocalDimens().contentHorizontalPadding,
                    )
                    .fillMaxWidth()
                HeaderContent(
                    header = item,
                    modifier = modifier,
                )
            }

            is SyncCalendarItem.Filters -> {
                // The listener is remembered with no key because it reads filterAction on each
                // selection, so a changed handler is picked up without rebuilding the listener.
                AppFiltersList(
                    items = item.filters,
                    onSelect = remember { FilterSelectListener(filterAction) },
                    modifier = Modifier
                        .fillMaxWidth(),
                    theme = calendarSyncTabsAppFiltersListTheme(),
                )
            }

            is SyncCalendarItem.ImportSource -> {
                val modifier = Modifier
                    .padding(
                        horizontal = getLocalDimens().contentHorizontalPadding,
                    )
                    .fillMaxWidth()
                // Import rows receive onAction directly rather than a wrapping listener object.
                ImportSourceContent(
                    source = item,
                    onAction = onAction,
                    modifier = modifier,
                )
            }

            is SyncCalendarItem.ProBanner -> {
                val modifier = Modifier
                    .padding(
                        horizontal = getLocalDimens().contentHorizontalPadding,
                    )
                    .fillMaxWidth()
                // Keyed on onAction, so a new handler yields a new listener instead of keeping the
                // stale one.
                AppProBanner(
                    state = item.banner,
                    onClick = remember(onAction) { ProBannerClickListener(onAction) },
                    modifier = modifier,
                )
            }

            is SyncCalendarItem.Export -> {
                val modifier = Modifier
                    .padding(
                        horizontal = getLocalDimens().contentHorizontalPadding,
                    )
                    .fillMaxWidth()
                // Export rows, like import rows, receive onAction directly.
                ExportCalendarContent(
                    export = item,
                    onAction = onAction,
                    modifier = modifier,
                )
            }

            is SyncCalendarItem.Text -> {
                val modifier = Modifier
                    .padding(
                        horizontal = getLocalDimens().contentHorizontalPadding,
                    )
                // Text rows use the themed colour and list style. Unlike the rows above, the
                // modifier has no fillMaxWidth, so the text is only as wide as its content.
                Text(
                    text = item.text.stringText(),
                    modifier = modifier,
                    color = ThemeColorsHelper.getThemeColor(),
                    style = getLocalTypography().listTextStyle,
                )
            }

            is SyncCalendarItem.Button -> {
                val modifier = Modifier
                    .padding(
                        horizontal = getLocalDimens().contentHorizontalPadding,
                    )
                // Same keying as the banner: the listener is rebuilt only when onAction changes.
                // The button also takes padding without fillMaxWidth.
                AppButtonMedium(
                    text = item.button,
                    onClick = remember(onAction) { ButtonClickListener(onAction) },
                    modifier = modifier,
                )
            }

            is SyncCalendarItem.ListHeader -> {
                // List headers get a bare Modifier, so this row applies no padding or width.
                ListHeaderText(
                    text = item.title,
                    modifier = Modifier,
                )
            }
        }
    }
}
