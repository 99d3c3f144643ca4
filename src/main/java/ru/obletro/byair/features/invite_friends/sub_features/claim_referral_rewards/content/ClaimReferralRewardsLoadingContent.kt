/*
 * Draws the loading skeleton of the claim referral rewards screen: a column on the app background,
 * clear of system bars, with the state's toolbar at the top and three fixed-height placeholder
 * blocks below, each preceded by a divider spacer. Only the toolbar's back icon reacts to input,
 * sending OnBackClicked to onViewEvent.
 */
package ru.obletro.byair.features.invite_friends.sub_features.claim_referral_rewards.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.obletro.uikit.components.placeholder.AppPlaceholder
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.localDimens

import unnamed.AppBackgroundColor
import unnamed.DividerSpacer
import unnamed.ReferralRewardsViewEvent
import unnamed.ClaimReferralRewardsViewState

@Composable
internal fun ClaimReferralRewardsLoadingContent(
    state: ClaimReferralRewardsViewState.Loading,
    onViewEvent: (ReferralRewardsViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Top arrangement with Start alignment stacks children from the top-left, with no gaps other
    // than the divider spacers.
    Column(
        modifier = modifier
            .background(AppBackgroundColor())
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Set up like the error content's toolbar, so back navigation works while loading; the
        // lambda is remembered per onViewEvent.
        AppToolbar(
            state = state.toolbar,
            null,
            0.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = remember(onViewEvent) { { onViewEvent(ReferralRewardsViewEvent.OnBackClicked) } },
                )
            },
        )

        DividerSpacer(modifier = Modifier)

        // Heights of 300, 160 and 115 dp give three blocks of falling size, 575 dp of placeholder
        // in total plus the divider spacers; padding comes before fillMaxWidth, so each block
        // fills the width left inside the horizontal padding.
        AppPlaceholder(
            modifier = Modifier
                .padding(
                    horizontal = localDimens.horizontalPadding,
                    vertical = 0.dp,
                )
                .fillMaxWidth()
                .height(300.dp),
        )

        DividerSpacer(modifier = Modifier)

        AppPlaceholder(
            modifier = Modifier
                .padding(
                    horizontal = localDimens.horizontalPadding,
                    vertical = 0.dp,
                )
                .fillMaxWidth()
                .height(160.dp),
        )

        DividerSpacer(modifier = Modifier)

        AppPlaceholder(
            modifier = Modifier
                .padding(
                    horizontal = localDimens.horizontalPadding,
                    vertical = 0.dp,
                )
                .fillMaxWidth()
                .height(115.dp),
        )
    }
}
