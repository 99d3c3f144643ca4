/*
 * Handles a claimed referral reward only by calling checkIfUserSubscriber with true. Nothing is
 * returned to the caller.
 */
package ru.obletro.byair.domain.mediator.user

import ru.obletro.i_subscriptions.SubscriptionsSDKProvider
import ru.obletro.i_subscriptions.util.checkIfUserSubscriber
import ru.obletro.i_user.feature_request.OnReferralRewardClaimedRequest

class OnReferralRewardClaimedRequestImpl(
    private val subscriptionsSDKProvider: SubscriptionsSDKProvider,
) : OnReferralRewardClaimedRequest {

    override suspend operator fun invoke() {
        checkIfUserSubscriber(true)
    }
}
