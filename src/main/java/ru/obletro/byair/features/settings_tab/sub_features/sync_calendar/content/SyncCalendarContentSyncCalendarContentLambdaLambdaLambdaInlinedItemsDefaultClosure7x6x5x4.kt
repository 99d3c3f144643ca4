/*
 * Draws one row of a lazy list. Given the row index, it takes the ToolbarItem at that position and
 * renders it according to its kind. Titles and captions become text with start padding in primary
 * or secondary colour. Action, info and calendar items go to their own composables with the shared
 * onEvent and full-width horizontal padding. Rich text is drawn without padding, and the pro
 * banner gets a click handler that sends ProBannerTap. The items list and onEvent are fixed when
 * the object is built.
 */
package ru.obletro.byair.features.settings_tab.sub_features.sync_calendar.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.ui.AppProBanner
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalTypography
import unnamed.ContentEvent
import unnamed.ToolbarItem
import unnamed.primaryTextColor
import unnamed.renderAnnotatedText
import unnamed.secondaryTextColor

/**
 * It has the item-content function type of a lazy list, so an instance can be passed where a
 * LazyItemScope block taking an Int index is expected.
 */
internal class SyncCalendarContentSyncCalendarContentLambdaLambdaLambdaInlinedItemsDefaultClosure7x6x5x4(
    private val items: List<ToolbarItem>,
    private val onEvent: (ContentEvent) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        val index = p2
        // An index outside items throws IndexOutOfBoundsException, so the item count given to the
        // lazy list must equal items.size.
        val item = items[index]
        when (item) {
            is ToolbarItem.Title -> {
                Text(
                    text = item.title.stringText(),
                    modifier = Modifier.padding(start = getLocalDimens().horizontalPadding),
                    color = primaryTextColor(),
                    style = getLocalTypography().subtitle,
                )
            }

            is ToolbarItem.Caption -> {
                Text(
                    text = item.caption.stringText(),
                    modifier = Modifier.padding(start = getLocalDimens().horizontalPadding),
                    color = secondaryTextColor(),
                    style = getLocalTypography().body,
                )
            }

            is ToolbarItem.ActionItem -> {
                actionItem(
                    data = item,
                    onEvent = onEvent,
                    modifier = Modifier.padding(horizontal = getLocalDimens().horizontalPadding).fillMaxWidth(),
                )
            }

            is ToolbarItem.InfoItem -> {
                infoItem(
                    data = item,
                    onEvent = onEvent,
                    modifier = Modifier.padding(horizontal = getLocalDimens().horizontalPadding).fillMaxWidth(),
                )
            }

            is ToolbarItem.CalendarItem -> {
                calendarItem(
                    data = item,
                    onEvent = onEvent,
                    modifier = Modifier.padding(horizontal = getLocalDimens().horizontalPadding).fillMaxWidth(),
                )
            }

            is ToolbarItem.RichText -> {
                // Unlike every other kind, rich text gets a bare Modifier, with no padding or
                // width fill.
                renderAnnotatedText(
                    annotatedTextValue = item.text,
                    modifier = Modifier,
                )
            }

            is ToolbarItem.ProBanner -> {
                AppProBanner(
                    proBanner = item.proBanner,
                    onClick = remember(onEvent) { ProBannerClick(onEvent) },
                    modifier = Modifier
                        .padding(horizontal = getLocalDimens().horizontalPadding)
                        .fillMaxWidth(),
                )
            }
        }
    }
}
