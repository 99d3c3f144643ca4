/*
 * Renders one entry of a lazy list by looking up the UiItem at the given index and drawing it
 * according to its kind. The holder keeps the items, the event callback and the country picker,
 * and passes the callback to every row that can send events. Only history and WhatsApp rows also
 * get the picker. Loading and paused-template items draw nothing.
 */
package ru.obletro.byair.features.flight_details.sub_features.share_with_family.content

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.obletro.common_ui.banner.AppProBanner
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography

import unnamed.CountryPicker
import unnamed.ShareFlightWithFamilyViewOutEvent
import unnamed.UiItem
import unnamed.dividerColor
import unnamed.primaryTextColor
import unnamed.secondaryTextColor

/**
 * Holds the list and its collaborators, fixed at construction, so invoke must only be called with
 * indices inside that list.
 */
class ShareFlightWithFamilyItemContent(
    private val items: List<UiItem>,
    private val onViewEvent: (ShareFlightWithFamilyViewOutEvent) -> Unit,
    private val countryPicker: CountryPicker,
) {

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside 0 until items.size makes this List lookup throw
        // IndexOutOfBoundsException.
        val item = items[index]
        // The pro banner's click handler is remembered with onViewEvent as its key, so the same
        // handler instance is reused across recompositions until the callback changes. Empty items
        // draw a thin full-width divider rather than nothing.
        when (item) {
            is UiItem.HistoryItem -> HistoryContent(
                item = item,
                countryPicker = countryPicker,
                onViewEvent = onViewEvent,
                modifier = Modifier.fillMaxWidth(),
            )
            is UiItem.ProBannerItem -> AppProBanner(
                state = item.banner,
                onClick = remember(onViewEvent) { ProBannerClickHandler(onViewEvent) },
            )
            is UiItem.WhatsAppSubscribersItem -> WhatsAppContent(
                item = item,
                onViewEvent = onViewEvent,
                countryPicker = countryPicker,
                modifier = Modifier.fillMaxWidth(),
            )
            is UiItem.TelegramSubscribersItem -> TelegramContent(
                item = item,
                onViewEvent = onViewEvent,
                modifier = Modifier.fillMaxWidth(),
            )
            is UiItem.TitleItem -> {
                // The title and its optional subtitle share one row, centred vertically.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight 1 gives the title whatever width is left after the subtitle is
                    // measured, which pushes the subtitle to the end of the row.
                    Text(
                        modifier = Modifier
                            .padding(start = LocalDimens.current.startPadding)
                            .weight(1f),
                        text = item.text.stringText(),
                        style = LocalTypography.current.titleStyle,
                        color = primaryTextColor(),
                    )
                    // With no subtitle, the title alone fills the row.
                    item.subtitle?.let {
                        Text(
                            text = it.stringText(),
                            style = LocalTypography.current.secondaryStyle,
                            color = secondaryTextColor(),
                        )
                    }
                }
            }
            is UiItem.SpacerItem -> Spacer(modifier = Modifier.height(item.spaceDp.dp))
            is UiItem.Empty -> AppDivider(
                color = dividerColor(),
                thickness = 0.5.dp,
                modifier = Modifier.fillMaxWidth(),
            )
            // Drawn by nothing that the reducer builds.
            UiItem.LoadingItem, UiItem.PausedTemplateItem -> Unit
        }
    }
}
