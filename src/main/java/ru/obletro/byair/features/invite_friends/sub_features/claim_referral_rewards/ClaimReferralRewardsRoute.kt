/*
 * Defines a navigation route for the claim-referral-rewards screen. Its params are stored in the
 * argument bundle under "ArgParams", and parseParams reads them back from that same key.
 */
package ru.obletro.byair.features.invite_friends.sub_features.claim_referral_rewards

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute

@Parcelize
class ClaimReferralRewardsRoute(
    val params: ClaimReferralRewardsParams,
) : BaseRoute(
    1,
    "ClaimReferralRewardsRoute",
    Bundle().apply { putParcelable("ArgParams", params) },
) {

    // The composable lambda cannot be parcelled, so it is skipped.
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = claimReferralRewardsRouteContent

    @Parcelize
    class ClaimReferralRewardsParams : Parcelable

    companion object {
        fun parseParams(args: Bundle): ClaimReferralRewardsParams {
            // API 33 and later use the typed getter, and older levels fall back to the deprecated
            // untyped one.
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("ArgParams", ClaimReferralRewardsParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("ArgParams")
            }
            // The call fails with an exception if the key is missing or holds another type, so the
            // bundle must be one this route built.
            return parcelable!! as ClaimReferralRewardsParams
        }
    }

}
