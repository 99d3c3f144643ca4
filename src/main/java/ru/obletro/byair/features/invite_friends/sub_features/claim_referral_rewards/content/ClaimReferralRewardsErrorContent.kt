/*
 * Draws the error state of the claim referral rewards screen: the state's toolbar pinned top-left
 * and its error block centered, inside a box painted with the app background and kept clear of
 * system bars. Both click handlers only forward events to onViewEvent, back from the toolbar icon
 * and retry from the error block.
 */
package ru.obletro.byair.features.invite_friends.sub_features.claim_referral_rewards.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.obletro.uikit.components.error.AppError
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.localDimens

import unnamed.AppBackgroundColor
import unnamed.ReferralRewardsViewEvent
import unnamed.ClaimReferralRewardsViewState

@Composable
internal fun ClaimReferralRewardsErrorContent(
    state: ClaimReferralRewardsViewState.Error,
    onViewEvent: (ReferralRewardsViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .background(AppBackgroundColor())
            .systemBarsPadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Null and 0.dp go positionally to the toolbar's second and third parameters; the back
        // lambda is remembered per onViewEvent, so it is rebuilt only when that callback changes.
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

        // Centered within the whole box, independent of the toolbar, with horizontal padding only.
        AppError(
            state = state.error,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    horizontal = localDimens.horizontalPadding,
                    vertical = 0.dp,
                ),
            onClick = remember(onViewEvent) { { onViewEvent(ReferralRewardsViewEvent.OnRetryClicked) } },
        )
    }
}
