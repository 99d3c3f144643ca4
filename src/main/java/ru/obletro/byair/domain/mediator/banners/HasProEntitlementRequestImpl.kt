/*
 * Answers the banner feature's pro-entitlement question by returning the subscriptions utility's
 * subscriber check, called with forceRemote set to false.
 */
package ru.obletro.byair.domain.mediator.banners

import ru.obletro.i_banners.feature_request.HasProEntitlementRequest
import ru.obletro.i_subscriptions.SubscriptionsSDKProvider
import ru.obletro.i_subscriptions.util.checkIfUserSubscriber
import unnamed.RequestResult

class HasProEntitlementRequestImpl(
	private val subscriptionsSDKProvider: SubscriptionsSDKProvider,
) : HasProEntitlementRequest {

	override suspend fun invoke(): RequestResult<Boolean> {
		return checkIfUserSubscriber(forceRemote = false)
	}
}
