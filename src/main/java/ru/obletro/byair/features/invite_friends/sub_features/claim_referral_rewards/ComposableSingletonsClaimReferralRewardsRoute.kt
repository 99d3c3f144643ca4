package ru.obletro.byair.features.invite_friends.sub_features.claim_referral_rewards

import android.os.Bundle
import androidx.compose.runtime.Composable

// Content of ClaimReferralRewardsRoute: shows the screen for the given route id and arguments.
internal val claimReferralRewardsRouteContent: @Composable (String, Bundle?) -> Unit = { id, bundle ->
    ClaimReferralRewardsScreen(id, bundle)
}
