/*
 * Renders one row of the referral rewards lazy list. The class holds the item list and the event
 * callback, and invoke is called with a list index, looks up that item and picks a composable by
 * its ScreenItem subtype. Only reward cards receive onViewEvent; balance cards, titles, footers,
 * warnings and spacers get no callback. The scope parameter is not read, and an index outside
 * items throws from the list lookup.
 */
package ru.obletro.byair.features.invite_friends.sub_features.claim_referral_rewards.content

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.obletro.uikit.components.banners.AppWarningTextBanner
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.ReferralRewardsViewEvent
import unnamed.ScreenItem
import unnamed.SecondaryTextColor

// Lazy list item content: renders the screen item at the given index by its kind.
internal class ClaimReferralRewardsItemContent(
    private val items: List<ScreenItem>,
    private val onViewEvent: (ReferralRewardsViewEvent) -> Unit,
) {
    /**
     * Titles and footers differ only in text style and share the secondary text color; a spacer's
     * height is spaceDp taken as dp, so spaceDp 16 gives a 16.dp gap.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // One branch per kind of this screen's rows.
        when (val item = items[index]) {
            is ScreenItem.Balance -> BalanceCard(
                item = item,
                modifier = Modifier.fillMaxWidth(),
            )

            is ScreenItem.Title -> Text(
                text = item.text.stringText(),
                style = localTypography.titleStyle,
                color = SecondaryTextColor(),
            )

            is ScreenItem.Footer -> Text(
                text = item.text.stringText(),
                style = localTypography.footerStyle,
                color = SecondaryTextColor(),
            )

            is ScreenItem.Reward -> RewardCard(
                item = item,
                onAction = onViewEvent,
                modifier = Modifier.fillMaxWidth(),
            )

            is ScreenItem.Warning -> AppWarningTextBanner(
                source = item.text,
                modifier = Modifier.fillMaxWidth()
            )

            is ScreenItem.Spacer -> Spacer(
                modifier = Modifier.height(item.spaceDp.dp),
            )
            // Another version's list items share the sealed type; this screen's state holds none.
            else -> Unit
        }
    }
}
