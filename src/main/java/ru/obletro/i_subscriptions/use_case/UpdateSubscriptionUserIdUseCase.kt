/*
 * Aligns the subscription SDK's app user id with the id returned by GetUserSubscriptionIdRequest.
 * invoke fetches the id, stops early when it is null or already matches provider.appUserID, and
 * otherwise calls logInAndSync. logInAndSync logs in with retries, then runs the attribution sync
 * use case and syncPurchases, in that order. Any throwable except cancellation becomes
 * Outcome.Failure.
 */
package ru.obletro.i_subscriptions.use_case

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.LogInCallback
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import ru.obletro.i_subscriptions.SubscriptionsSDKProvider
import ru.obletro.i_subscriptions.feature_request.GetUserSubscriptionIdRequest
import ru.obletro.i_subscriptions.util.syncPurchases
import unnamed.AppLogger2 as Logger
import unnamed.RequestResult as Outcome
import unnamed.BaseUseCase
import unnamed.getOrDefault

class UpdateSubscriptionUserIdUseCase(
    private val getUserSubscriptionIdRequest: GetUserSubscriptionIdRequest,
    private val logger: Logger,
    private val subscriptionsSDKProvider: SubscriptionsSDKProvider,
    private val syncRevenueCatAttributionIdentifiersUseCase: SyncRevenueCatAttributionIdentifiersUseCase
) : BaseUseCase<Unit>() {

    override suspend operator fun invoke(): Outcome<Unit> {
        try {
            logger.debug("UpdateSubscriptionUserIdUseCase invoke")
            // A null id ends the call with success, and the SDK is never asked for a provider.
            val id = getUserSubscriptionIdRequest().getOrDefault(null)
            if (id == null) {
                return Outcome.Success(Unit)
            }
            val provider = subscriptionsSDKProvider.provide()
            logger.debug("UpdateSubscriptionUserIdUseCase invoke id=$id. appUserID=${provider.appUserID}")
            // Matching ids skip the login and both syncs, so repeated calls with an unchanged id
            // only read the SDK state.
            if (provider.appUserID == id) {
                return Outcome.Success(Unit)
            }
            logInAndSync(id)
            return Outcome.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Outcome.Failure(e)
        }
    }

    @Suppress("MagicNumber")
    private suspend fun logInAndSync(id: String) {
        logger.debug("UpdateSubscriptionUserIdUseCase logInAndSync")
        // retriesCount = 3 allows up to four attempts, for currentRetry 0 through 3.
        logIn(id, retriesCount = 3)
        // The Outcome from logIn is discarded, so both syncs run even when every login attempt
        // failed.
        syncRevenueCatAttributionIdentifiersUseCase.invoke()
        subscriptionsSDKProvider.syncPurchases()
    }

    // Retries the login; once the retries are used up the failure is only logged and success is returned.
    private suspend fun logIn(
        id: String,
        retriesCount: Int
    ): Outcome<Unit> {
        val purchases = subscriptionsSDKProvider.provide()

        var currentRetry = 0

        while (currentRetry <= retriesCount) {
            // Suspends until one callback resumes the continuation. Each attempt resumes exactly
            // once, from onError, onReceived or the catch below.
            val result = suspendCancellableCoroutine<Outcome<Unit>> { continuation ->
                try {
                    purchases.logIn(
                        id,
                        object : LogInCallback {
                            override fun onError(error: PurchasesError) {
                                logger.debug(
                                    "UpdateSubscriptionUserIdUseCase id update error=${error.message}, retry=$currentRetry/$retriesCount"
                                )
                                continuation.resume(
                                    Outcome.Failure(
                                        RuntimeException(error.message)
                                    )
                                )
                            }

                            override fun onReceived(
                                customerInfo: CustomerInfo,
                                created: Boolean
                            ) {
                                logger.debug("UpdateSubscriptionUserIdUseCase id update ok. id=$id")
                                continuation.resume(Outcome.Success(Unit))
                            }
                        }
                    )
                } catch (exception: CancellationException) {
                    throw exception
                } catch (exception: Throwable) {
                    // A synchronous throw from purchases.logIn is turned into a Failure, so it
                    // uses up an attempt like a callback error does.
                    continuation.resume(Outcome.Failure(exception))
                }
            }

            when (result) {
                is Outcome.Failure -> {
                    // Example: with retriesCount 3, failures at retries 0, 1 and 2 increment the
                    // counter, and a failure at retry 3 returns here.
                    if (currentRetry >= retriesCount) {
                        logger.debug("UpdateSubscriptionUserIdUseCase id update failed after $retriesCount retries")
                        return Outcome.Success(Unit)
                    }
                    currentRetry++
                }

                is Outcome.Success -> return result
            }
        }

        // Reached only when retriesCount is negative, because otherwise the when returns before
        // the loop condition fails.
        return Outcome.Success(Unit)
    }
}
