/*
 * Builds each LazyColumn row from its index. It looks up the item in the captured list, then draws
 * header text for a Header or a full-width UserTip for a Tip, passing onAction through. Only tip
 * rows animate when they are placed, added or removed.
 */
package ru.obletro.byair.features.user_tips.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import unnamed.ListHeaderText
import unnamed.UserAirportTipItem
import unnamed.UserAirportTipsAction

internal class UserAirportTipsDataContentUserAirportTipsDataContentLambdaInlinedItemsDefaultClosure0x1x0x4(
    private val items: List<UserAirportTipItem>,
    private val onAction: (UserAirportTipsAction) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index is below items.size because the list's count comes from the same list.
        when (val item = items[index]) {
            is UserAirportTipItem.Header -> {
                ListHeaderText(8, Modifier)
            }

            is UserAirportTipItem.Tip -> {
                Box(
                    modifier = with(scope) { Modifier.animateItem() },
                    contentAlignment = Alignment.TopStart,
                ) {
                    UserTip(
                        item = item,
                        onAction = onAction,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}
