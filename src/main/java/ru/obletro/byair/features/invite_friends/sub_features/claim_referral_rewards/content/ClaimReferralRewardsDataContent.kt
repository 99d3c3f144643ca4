/*
 * Draws the data state of the referral-rewards claim screen: a toolbar above a padded lazy list
 * whose rows come from state.items, plus two card composables for a balance item and a reward
 * item. The toolbar and the list share one LazyListState, so the toolbar is given the list's
 * scroll position. The composables never change state themselves. Back presses and taps on
 * available rewards leave only through onAction as ReferralRewardsViewEvent values.
 */
package ru.obletro.byair.features.invite_friends.sub_features.claim_referral_rewards.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.obletro.byair.R
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.ReferralRewardsViewEvent
import unnamed.ScreenItem
import unnamed.ClaimReferralRewardsViewState
import unnamed.backgroundColor as bgPrimaryColor
import unnamed.cardBackground as bgSecondaryColor
import unnamed.cardPadding as cardContentPadding
import unnamed.primaryTextColor as textPrimaryColor
import unnamed.secondaryTextColor as textSecondaryColor

@Composable
fun ClaimReferralRewardsDataContent(
    state: ClaimReferralRewardsViewState.Data,
    onAction: (ReferralRewardsViewEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The background comes before systemBarsPadding, so the colour fills the area behind the
    // system bars while the toolbar and list are inset from them.
    Column(
        modifier = modifier
            .background(
                bgPrimaryColor()
            )
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The state is remembered once here and handed to both the toolbar and the LazyColumn, so
        // both see the same scroll position.
        val listState = rememberLazyListState()

        AppToolbar(
            state = state.toolbar,
            scrollableState = listState,
            elevation = 16.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = {
                        onAction(ReferralRewardsViewEvent.OnBackClicked)
                    }
                )
            }
        )

        // contentPadding insets the first and last rows by screenPadding on every side, but rows
        // can still scroll through that padding instead of being clipped at it.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.Start,
            reverseLayout = false,
            verticalArrangement = Arrangement.Top,
            state = listState,
            contentPadding = PaddingValues(
                vertical = localDimens.screenPadding,
                horizontal = localDimens.screenPadding
            )
        ) {
            // The rows in the state's order (balance, titles, reward cards, spacers), each drawn by
            // its kind.
            val itemContent = ClaimReferralRewardsItemContent(
                state.items,
                onAction,
            )
            // The count comes from state.items, so itemContent only receives indexes from 0 to
            // size minus 1 of that same list. An empty list draws no rows.
            items(state.items.size) { index -> itemContent(this, index) }
        }
    }
}

@Composable
internal fun BalanceCard(
    item: ScreenItem.Balance,
    modifier: Modifier = Modifier
) {
    // IntrinsicSize.Min sizes the card to its content's minimum intrinsic height. Because the
    // padding comes after the background, the padding sits inside the coloured area.
    val elementModifier = modifier
        .height(IntrinsicSize.Min)
        .background(
            bgSecondaryColor()
        )
        .cardContentPadding()

    Column(
        modifier = elementModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = item.balance.stringText(),
            color = textPrimaryColor(),
            style = localTypography.headline
        )

        // The balance number is shown above a fixed caption taken from the points string resource.
        Text(
            text = stringResource(R.string.points),
            color = textSecondaryColor(),
            style = localTypography.caption
        )
    }
}

@Composable
internal fun RewardCard(
    item: ScreenItem.Reward,
    onAction: (ReferralRewardsViewEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Unavailable rewards are dimmed and not clickable
    val baseElementModifier = modifier
        .height(IntrinsicSize.Min)
        .background(
            bgSecondaryColor()
        ).alpha(
            if (item.available) 1.0f else 0.5f
        )

    // The click modifier comes after background and alpha but before the padding, so the whole
    // card, padding included, is the tap and ripple area. With enabled = false, taps do nothing.
    val elementModifier =
        baseElementModifier.clickableWithRipple(enabled = item.available) {
            // The event carries the whole Reward item, not just an id, so the receiver gets every
            // field shown on the card.
            onAction(
                ReferralRewardsViewEvent.OnRewardClicked(item)
            )
        }.cardContentPadding()

    Row(
        modifier = elementModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The null contentDescription marks the 24dp icon as decorative, so accessibility services
        // skip it and read the text instead.
        Image(
            modifier = Modifier.size(24.dp),
            painter = painterResource(item.iconRes),
            contentDescription = null
        )

        Spacer(
            modifier = Modifier.width(8.dp)
        )

        // weight(1f) gives this column all the width left after the icon, spacer and price. Long
        // text therefore wraps instead of pushing the price off the end of the row.
        Column(
            modifier = Modifier
                .weight(1.0f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.text.stringText(),
                color = textPrimaryColor(),
                style = localTypography.body
            )

            Text(
                text = item.description.stringText(),
                color = textSecondaryColor(),
                style = localTypography.caption
            )
        }

        // The price sits at the row's end in the secondary colour and label style. It is dimmed
        // together with the rest of the card when the reward is unavailable.
        Text(
            text = item.price.stringText(),
            color = textSecondaryColor(),
            style = localTypography.label
        )
    }
}
