package ru.obletro.byair.features.invite_friends.sub_features.claim_referral_rewards

import android.os.Bundle

import androidx.compose.runtime.Composable

import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

import unnamed.BundleViewModelFactory

/**
 * The args Bundle goes to the view model only through BundleViewModelFactory; a null args is
 * passed on as is.
 */
@Composable
fun ClaimReferralRewardsScreen(
    id: String,
    args: Bundle?
) {
    WithKoinScopedVm(
        id = id,
        ClaimReferralRewardsVm::class,
        factory = { BundleViewModelFactory(args) }
    ) {
        ClaimReferralRewardsContent()
    }
}
