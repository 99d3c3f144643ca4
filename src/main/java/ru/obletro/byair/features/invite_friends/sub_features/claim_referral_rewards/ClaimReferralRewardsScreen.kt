package ru.obletro.byair.features.invite_friends.sub_features.claim_referral_rewards

import android.os.Bundle

import androidx.compose.runtime.Composable

import org.koin.core.parameter.parametersOf
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

/**
 * The args Bundle's params (ClaimReferralRewardsRoute.parseParams) are the view model's Koin
 * parameter; a null args gives no parameter.
 */
@Composable
fun ClaimReferralRewardsScreen(
    id: String,
    args: Bundle?
) {
    WithKoinScopedVm(
        id = id,
        ClaimReferralRewardsVm::class,
        parameters = { args?.let { parametersOf(ClaimReferralRewardsRoute.parseParams(it)) } ?: parametersOf() }
    ) { vm ->
        claimReferralRewardsScreenContent(vm)
    }
}
