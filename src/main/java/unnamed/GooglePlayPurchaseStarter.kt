/*
 * Starts a RevenueCat purchase of one package and reports the outcome as a flow that emits a
 * single Result<CustomerInfo>. invoke casts the params and defers all work until the flow is
 * collected. The suspend function then checks for a current activity, calls prepare on the
 * launcher, fetches the Purchases instance and suspends until a purchaseWith callback resumes it.
 * Success resumes with the returned customer info, and errors go to PurchaseResultHandler.
 */
package unnamed

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.purchaseWith
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.obletro.i_subscriptions.use_case.start_purchase.delegate.PurchaseResultHandler
import kotlin.coroutines.resume

class GooglePlayPurchaseStarter(
    private val activityProvider: FeatureFlagStore,
    private val purchaseLauncher: PurchaseLauncher,
    private val logger: DebugLogger,
    private val purchasesProvider: EntitlementFetcher,
    private val eventSink: EventSink,
    private val config: PurchaseAnalyticsTracker,
    private val scope: va4,
) : PurchaseFlowDelegate {

    override operator fun invoke(params: PurchaseFlowParams): Flow<Result<CustomerInfo>> {
        // The unchecked cast throws ClassCastException for any other PurchaseFlowParams subtype,
        // so this delegate must only receive Google Play params.
        val purchaseParams = params as GooglePlayPurchaseParams
        // The flow is cold, so each collection starts a new purchase attempt.
        return flow { emit(startGooglePlayPurchase(purchaseParams.product)) }
    }

    private suspend fun startGooglePlayPurchase(product: Package): Result<CustomerInfo> {
        logger.logInfo("StartGooglePlayPurchaseFlowDelegate start. product=$product")

        val activity = activityProvider.currentActivity
        // A missing activity is reported as a failed Result rather than thrown, because
        // PurchaseParams.Builder needs an activity to launch billing.
        if (activity == null) {
            return Result.failure(RuntimeException("No current activity"))
        }

        // prepare runs before the purchase starts and is skipped when there is no activity.
        purchaseLauncher.prepare()

        val purchases = purchasesProvider.fetchPurchases()

        // The coroutine stays suspended until one of the purchaseWith callbacks resumes it; the
        // success callback ignores the store transaction and keeps only the customer info.
        return suspendCancellableCoroutine { continuation ->
            purchases.purchaseWith(
                PurchaseParams.Builder(activity, product).build(),
                PurchaseResultHandler(this, continuation),
                { _, customerInfo ->
                    continuation.resume(Result.success(customerInfo))
                },
            )
        }
    }
}
