/*
 * Runs a Google Play purchase of one RevenueCat package and reports its outcome as a single
 * RequestResult. invoke wraps startPayment in a cold flow, so the purchase starts only when the
 * flow is collected and emits exactly one value. startPayment checks for a current activity, calls
 * updateSubscriptionUserIdUseCase, then turns the SDK's onError and onSuccess callbacks into a
 * suspending result. SDK errors become the StartPurchaseFlowDelegate.Error subclasses.
 */
package ru.obletro.i_subscriptions.use_case.start_purchase.delegate

import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.purchaseWith
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.obletro.i_subscriptions.SubscriptionsSDKProvider
import ru.obletro.i_subscriptions.use_case.UpdateSubscriptionUserIdUseCase
import unnamed.AppLogger
import unnamed.CurrentActivityHolder
import unnamed.RequestResult
import kotlin.coroutines.resume

class StartGooglePlayPurchaseFlowDelegate(
    private val currentActivityHolder: CurrentActivityHolder,
    private val updateSubscriptionUserIdUseCase: UpdateSubscriptionUserIdUseCase,
    private val logger: AppLogger,
    private val subscriptionsSDKProvider: SubscriptionsSDKProvider,
) : StartPurchaseFlowDelegate<StartPurchaseFlowDelegate.Type.GooglePlay> {

    /**
     * Each collection of the returned flow calls startPayment again, so collecting it twice starts
     * two purchase attempts.
     */
    override suspend operator fun invoke(type: StartPurchaseFlowDelegate.Type.GooglePlay): Flow<RequestResult<Unit>> {
        return flow {
            emit(
                startPayment(
                    product = type.product,
                )
            )
        }
    }

    private suspend fun startPayment(product: Package): RequestResult<Unit> {
        logger.log("StartGooglePlayPurchaseFlowDelegate start. product=$product")
        val activity = currentActivityHolder.activity
        // The purchase screen needs an activity, so this returns early, before the user id update
        // and before the SDK is obtained.
        if (activity == null) {
            return RequestResult.Failure(RuntimeException("No current activity"))
        }

        // Runs only once an activity is known and always before the purchase call is made.
        updateSubscriptionUserIdUseCase()

        val subscriptionsSDK = subscriptionsSDKProvider.provide()
        // Suspends until one of the two callbacks resumes the continuation; every branch below
        // resumes it exactly once.
        return suspendCancellableCoroutine { continuation ->
            subscriptionsSDK.purchaseWith(
                purchaseParams = PurchaseParams.Builder(activity, product).build(),
                onError = { error, userCancelled ->
                    logger.log("StartGooglePlayPurchaseFlowDelegate result. error=$error, error.code=${error.code}, error.m=${error.message}, userCancelled=$userCancelled")
                    if (userCancelled) {
                        // Cancellation is checked before the error code, so a cancelled purchase
                        // maps here whatever its code is.
                        continuation.resume(
                            RequestResult.Failure(
                                StartPurchaseFlowDelegate.Error.UserCancelledPurchaseFlowError()
                            )
                        )
                    } else {
                        // Reached only when the user did not cancel; an owned product gets its own
                        // error type so callers can tell it apart.
                        if (error.code == PurchasesErrorCode.ProductAlreadyPurchasedError) {
                            continuation.resume(
                                RequestResult.Failure(
                                    StartPurchaseFlowDelegate.Error.ProductAlreadyOwnedError()
                                )
                            )
                        } else {
                            // Any other error code becomes a generic error that carries the SDK's
                            // message.
                            continuation.resume(
                                RequestResult.Failure(
                                    StartPurchaseFlowDelegate.Error.GenericPurchaseFlowError(error.message)
                                )
                            )
                        }
                    }
                },
                onSuccess = { storeTransaction, customerInfo ->
                    continuation.resume(RequestResult.Success(Unit))
                }
            )
        }
    }
}
