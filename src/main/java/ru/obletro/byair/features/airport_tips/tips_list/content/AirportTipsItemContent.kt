/*
 * Renders one list entry by index, chosen by the item's kind: a fixed-height gap, a filter block
 * or a tip card. It holds the item list and the view-event callback, and clicks from filters and
 * cards go out through that callback.
 */
package ru.obletro.byair.features.airport_tips.tips_list.content

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import ru.obletro.byair.features.airport_tips.ui.TipsListTipCard

import unnamed.AirportTipsViewEvent as AirportTipsListEvent
import unnamed.AirportTipsListItem

class AirportTipsItemContent(
    private val items: List<AirportTipsListItem>,
    private val onViewEvent: (AirportTipsListEvent) -> Unit
) {
    /**
     * index must lie within items, otherwise items[index] throws.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        when (val item = items[index]) {
            is AirportTipsListItem.Spacer -> {
                // A Spacer item is a gap of its height.
                Spacer(Modifier.height(item.spaceDp.dp))
            }

            is AirportTipsListItem.Filter -> {
                AirportTipsFilterContent(item, onViewEvent)
            }

            is AirportTipsListItem.Item -> {
                // Card handlers are remembered per callback and all carry the tip id. Photo clicks
                // become TipPhotoClicked, like clicks TipClicked and details clicks
                // TipActionClicked.
                TipsListTipCard(
                    tipCard = item.state,
                    modifier = Modifier.fillMaxWidth(),
                    onPhotoClick = remember(onViewEvent) { TipPhotoClickHandler(onViewEvent) },
                    onLikeClick = remember(onViewEvent) { TipClickHandler(onViewEvent) },
                    onDetailsClick = remember(onViewEvent) { TipActionHandler(onViewEvent) }
                )
            }
        }
    }
}
