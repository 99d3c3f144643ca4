/*
 * Reports the customer's currently active entitlements to the server. The provider is asked for
 * the subscriptions SDK first, then customer info is read. Only if that read succeeds is one
 * request built per active entitlement key, and all of them go out in a single API call. A failed
 * read is returned as is, without calling the API.
 */
package ru.obletro.i_subscriptions.use_case

import ru.obletro.i_subscriptions.SubscriptionsSDKProvider
import ru.obletro.i_subscriptions.api.SubscriptionsApi
import ru.obletro.i_subscriptions.api.request.UpdateSubscriptionStatusRequest
import ru.obletro.i_subscriptions.util.getCustomerInfo

import unnamed.NoInputUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.flatMapSuspend as flatMapSuccess

internal class UpdateRemoteProStatusUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: SubscriptionsApi,
    private val subscriptionsSDKProvider: SubscriptionsSDKProvider
) : NoInputUseCase<Unit>(), RequestResultHandler by requestResultHandler {

    override suspend operator fun invoke(): RequestResult<Unit> {
        // The customer info is read once the provider has the SDK.
        subscriptionsSDKProvider.provide()
        return getCustomerInfo(false)
            .flatMapSuccess { customerInfo ->
                val requests = customerInfo.entitlements.active.keys.map {
                    UpdateSubscriptionStatusRequest(
                        name = it,
                        date = null
                    )
                }
                // call is supplied by the delegated requestResultHandler, and its result becomes
                // this use case's result.
                call {
                    api.updateSubscriptionStatus(requests)
                }
            }
    }

}
