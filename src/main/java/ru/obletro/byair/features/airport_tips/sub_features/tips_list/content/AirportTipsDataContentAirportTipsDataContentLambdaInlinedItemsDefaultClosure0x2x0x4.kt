/*
 * Builds one list row from its index. It looks up the item in the captured tips and renders a
 * filter, an info block or a tip card by its type, turning the card's callbacks into actions for
 * onAction.
 */
package ru.obletro.byair.features.airport_tips.sub_features.tips_list.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import ru.obletro.byair.features.airport_tips.ui.TipsListTipCard

import unnamed.AirportTipsInfo
import unnamed.AirportTipsListAction
import unnamed.AirportTipsListItem

class AirportTipsDataContentAirportTipsDataContentLambdaInlinedItemsDefaultClosure0x2x0x4(
    private val tips: List<AirportTipsListItem>,
    private val onAction: (AirportTipsListAction) -> Unit
) : @Composable LazyItemScope.(index: Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // tips[index] throws for an index outside the list, so it relies on the list's count being
        // tips.size.
        when (val item = tips[index]) {
            is AirportTipsListItem.Filter -> {
                AirportTipsFilterContent(
                    filterItem = item,
                    onAction = onAction
                )
            }

            is AirportTipsListItem.Info -> {
                AirportTipsInfo(item.info, Modifier)
            }

            is AirportTipsListItem.Tip -> {
                // remember keyed on onAction keeps the same three handler objects across
                // recompositions until onAction changes, and each one turns a card callback into a
                // single action.
                TipsListTipCard(
                    tip = item.tip,
                    onPhotoSelect = remember(onAction) { PhotoSelectHandler(onAction) },
                    onShare = remember(onAction) { TipIdHandler(onAction) },
                    onComplaint = remember(onAction) { TipActionHandler(onAction) },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
