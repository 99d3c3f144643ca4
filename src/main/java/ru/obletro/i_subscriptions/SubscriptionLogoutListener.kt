/*
 * On logout, clears the stored email-subscription and paywall user actions, logs the shared
 * RevenueCat Purchases instance out, and then calls syncPurchases. invoke runs these steps
 * strictly in order. logoutRevenueCat turns the callback-based logOut into a suspending call that
 * waits until a callback or a thrown exception resumes it.
 */
package ru.obletro.i_subscriptions

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import ru.obletro.i_subscriptions.data.user_actions.EmailSubscriptionUserActionsPreferencesStorage
import ru.obletro.i_subscriptions.data.user_actions.PaywallUserActionsPreferencesStorage
import ru.obletro.i_subscriptions.util.syncPurchases
import unnamed.RequestResult as Result2
import unnamed.UserLogoutListener as SuspendListener
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SubscriptionLogoutListener(
    private val emailSubscriptionUserActionsPreferencesStorage: EmailSubscriptionUserActionsPreferencesStorage,
    private val paywallUserActionsPreferencesStorage: PaywallUserActionsPreferencesStorage,
) : SuspendListener {
    // Each step is best-effort: failures are swallowed so the purchases sync always runs.
    override suspend fun invoke() {
        runCatching { emailSubscriptionUserActionsPreferencesStorage.clear() }
        runCatching { paywallUserActionsPreferencesStorage.clear() }
        // The Result2 that logoutRevenueCat returns is discarded, so a Failure from it has no more
        // effect than a thrown exception.
        runCatching { logoutRevenueCat() }
        // Unlike the steps above, this call is not wrapped, so any exception it throws reaches the
        // caller of invoke.
        syncPurchases()
    }

    // A logout error from RevenueCat is reported as success as well.
    private suspend fun logoutRevenueCat(): Result2<Unit> = suspendCoroutine { continuation ->
        runCatching {
            Purchases.sharedInstance.logOut(object : ReceiveCustomerInfoCallback {
                override fun onError(error: PurchasesError) {
                    continuation.resume(Result2.Success(Unit))
                }

                override fun onReceived(customerInfo: CustomerInfo) {
                    continuation.resume(Result2.Success(Unit))
                }
            })
        }.onFailure {
            // This branch runs only when logOut itself throws before any callback is registered,
            // and it is the only path that yields Failure.
            continuation.resume(Result2.Failure(it))
        }
    }
}
