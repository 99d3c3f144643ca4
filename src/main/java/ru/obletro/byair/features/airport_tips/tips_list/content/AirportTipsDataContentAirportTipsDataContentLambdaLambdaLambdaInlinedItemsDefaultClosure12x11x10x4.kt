package ru.obletro.byair.features.airport_tips.tips_list.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import kotlin.jvm.internal.Lambda

import ru.obletro.byair.core.ui.airport_tip.tips_list.TipsListTipCard

import unnamed.AirportTipsViewEvent as AirportTipsListEvent
import unnamed.AirportTipsListItem
import unnamed.AnnotatedTextRenderer

/**
 * Renders the list row at a given index, choosing the composable by the item's type.
 */
class AirportTipsDataContentAirportTipsDataContentLambdaLambdaLambdaInlinedItemsDefaultClosure12x11x10x4(
    private val items: List<AirportTipsListItem>,
    private val onViewEvent: (AirportTipsListEvent) -> Unit
) : Lambda<Unit>(4), @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must be within items; an out-of-range index throws.
        when (val item = items[index]) {
            is AirportTipsListItem.Spacer -> {
                // A Spacer item is drawn from its text rather than as empty space.
                AnnotatedTextRenderer(item.text, Modifier)
            }

            is AirportTipsListItem.Filter -> {
                AirportTipsFilterContent(item, onViewEvent)
            }

            is AirportTipsListItem.Item -> {
                // Each tip card gets click handlers remembered per onViewEvent, so the card does
                // not receive new callbacks on every recomposition.
                TipsListTipCard(
                    state = item.state,
                    modifier = Modifier.fillMaxWidth(),
                    onPhotoClick = remember(onViewEvent) { TipPhotoClickHandler(onViewEvent) },
                    onTipClick = remember(onViewEvent) { TipClickHandler(onViewEvent) },
                    onActionClick = remember(onViewEvent) { TipActionHandler(onViewEvent) }
                )
            }
        }
    }
}
