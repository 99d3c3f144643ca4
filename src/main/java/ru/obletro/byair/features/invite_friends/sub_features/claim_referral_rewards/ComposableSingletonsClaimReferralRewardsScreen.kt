/*
 * Collects the view model's state as Compose state, so each new emission recomposes the content,
 * and wraps the screen in an analytics-tracked block named after it.
 */
package ru.obletro.byair.features.invite_friends.sub_features.claim_referral_rewards

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.invite_friends.sub_features.claim_referral_rewards.content.ClaimReferralRewardsContent

// Screen body rendered with the Koin-scoped view model.
internal val claimReferralRewardsScreenContent: @Composable (ClaimReferralRewardsVm) -> Unit = { vm ->
    val viewState by vm.state.collectAsState()

    TrackableComposable("ClaimReferralRewardsScreen") {
        // Every view event from the content goes straight to the view model's handler.
        ClaimReferralRewardsContent(
            state = viewState,
            onViewEvent = vm::onViewEvent,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
