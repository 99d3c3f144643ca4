/*
 * Renders one row of the tips list by index: a tip item becomes a full-width UserTip card inside
 * an animated Box, and a placeholder becomes an 8 dp gap. The class holds the list and the event
 * callback, so the LazyColumn item lambda only has to pass the scope and index.
 */
package ru.obletro.byair.features.airport_tips.user_tips.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import unnamed.AirportTipItem
import unnamed.UserAirportTipsViewOutEvent

/**
 * Item content of the tips list: renders the item at the given index.
 */
class UserAirportTipsItemContent(
    private val items: List<AirportTipItem>,
    private val onViewEvent: (UserAirportTipsViewOutEvent) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items; the caller keeps it so by setting count to items.size.
        val item = this.items[index]
        when (item) {
            is AirportTipItem.Tip -> {
                Box(
                    modifier = with(scope) { Modifier.animateItem() }
                ) {
                    UserTip(
                        item = item,
                        onViewEvent = onViewEvent,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }

            is AirportTipItem.Placeholder -> {
                Spacer(Modifier.height(8.dp))
            }
        }
    }
}
