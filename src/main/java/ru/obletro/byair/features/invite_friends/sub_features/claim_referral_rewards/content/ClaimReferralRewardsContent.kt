package ru.obletro.byair.features.invite_friends.sub_features.claim_referral_rewards.content

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.obletro.uikit.components.loader.AppFullScreenLoader
import unnamed.ReferralRewardsViewEvent as ClaimReferralRewardsViewOutEvent
import unnamed.ClaimReferralRewardsViewState
import unnamed.ScreenLoadingState as LoadingState

@Composable
fun ClaimReferralRewardsContent(
    state: ClaimReferralRewardsViewState,
    onViewEvent: (ClaimReferralRewardsViewOutEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
    ) {
        // The when has no else branch, so a new view state subtype will not compile until it is
        // handled here.
        when (state) {
            is ClaimReferralRewardsViewState.Error -> {
                ClaimReferralRewardsErrorContent(state, onViewEvent, modifier)
            }

            is ClaimReferralRewardsViewState.Loading -> {
                ClaimReferralRewardsLoadingContent(state, onViewEvent, modifier)
            }

            is ClaimReferralRewardsViewState.Data -> {
                ClaimReferralRewardsDataContent(state, onViewEvent, modifier)
            }
        }

        // The loader is drawn on top of the data content while a claim is in flight (only the data
        // state carries a loading state other than idle).
        if ((state as? ClaimReferralRewardsViewState.Data)?.loadingState is LoadingState.Loading) {
            AppFullScreenLoader()
        }
    }
}
