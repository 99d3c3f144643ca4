/*
 * Sends the Firebase app instance ID and then the Facebook anonymous ID to the RevenueCat
 * Purchases instance obtained from the SDK provider. Each ID is fetched by its own request, and an
 * ID that fails to load is logged and skipped without stopping the other. A Failure result comes
 * only from a thrown exception, not from a failed ID request, and cancellation is rethrown.
 */
package ru.obletro.i_subscriptions.use_case

import com.revenuecat.purchases.Purchases
import java.util.concurrent.CancellationException
import ru.obletro.i_subscriptions.SubscriptionsSDKProvider
import ru.obletro.i_subscriptions.feature_request.GetFacebookAnonymousIdRequest
import ru.obletro.i_subscriptions.feature_request.GetFirebaseAppInstanceIdRequest
import unnamed.AppLogger
import unnamed.NoInputUseCase
import unnamed.RequestResult

class SyncRevenueCatAttributionIdentifiersUseCase(
    private val subscriptionsSDKProvider: SubscriptionsSDKProvider,
    private val getFirebaseAppInstanceIdRequest: GetFirebaseAppInstanceIdRequest,
    private val getFacebookAnonymousIdRequest: GetFacebookAnonymousIdRequest,
    private val logger: AppLogger
) : NoInputUseCase<Unit>() {

    override suspend operator fun invoke(): RequestResult<Unit> {
        return try {
            val purchases = subscriptionsSDKProvider.provide()
            syncFirebaseAppInstanceId(purchases)
            syncFacebookAnonymousId(purchases)
            // Success is returned even when one or both IDs were skipped, because failed fetches
            // are only logged.
            RequestResult.Success(Unit)
        } catch (e: CancellationException) {
            // cancellation must propagate instead of becoming a failure result
            throw e
        } catch (e: Throwable) {
            RequestResult.Failure(e)
        }
    }

    private suspend fun syncFirebaseAppInstanceId(purchases: Purchases) {
        // A Failure from this request is not thrown, so a missing Firebase ID does not block the
        // Facebook sync that runs next.
        when (val firebaseResult = getFirebaseAppInstanceIdRequest()) {
            is RequestResult.Success -> {
                purchases.setFirebaseAppInstanceID(firebaseResult.value)
            }

            is RequestResult.Failure -> {
                logger.log("SyncRevenueCatAttributionIdentifiersUseCase: firebase app instance id unavailable, skip")
            }
        }
    }

    private suspend fun syncFacebookAnonymousId(purchases: Purchases) {
        when (val facebookResult = getFacebookAnonymousIdRequest()) {
            is RequestResult.Success -> {
                purchases.setFBAnonymousID(facebookResult.value)
            }

            is RequestResult.Failure -> {
                logger.log("SyncRevenueCatAttributionIdentifiersUseCase: facebook anonymous id unavailable, skip")
            }
        }
    }
}
