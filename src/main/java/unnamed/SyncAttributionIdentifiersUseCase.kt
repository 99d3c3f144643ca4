/*
 * Copies two attribution IDs into the purchases SDK. execute fetches the Purchases instance once,
 * then sets the Firebase ID before the Facebook one. A missing ID is only logged and skipped, so
 * execute still succeeds. An exception from either step ends the run and becomes CallFailure.
 */
package unnamed

import com.revenuecat.purchases.Purchases
import java.util.concurrent.CancellationException

class SyncAttributionIdentifiersUseCase(
    private val purchasesProvider: EntitlementFetcher,
    private val firebaseIdProvider: FirebaseIdProvider,
    private val facebookIdProvider: AnonymousIdFetcher,
    private val logger: DebugLogger,
) : InstrumentationUtils() {

    /**
     * Fetches purchases once and sets both attribution IDs. Any failure, including from fetch,
     * becomes CallFailure, except cancellation.
     */
    suspend fun execute(): CallResult {
        return try {
            val purchases = purchasesProvider.fetch()
            syncFirebaseAppInstanceId(purchases)
            syncFacebookAnonymousId(purchases)
            SuccessResult(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            CallFailure(e)
        }
    }

    suspend fun syncFacebookAnonymousId(
        purchases: Purchases
    ) {
        when (val result = facebookIdProvider.fetchAnonymousId()) {
            is SuccessResult -> {
                val anonymousId = result.value
                purchases.setFBAnonymousID(anonymousId)
            }

            is CallFailure -> {
                // Logging here keeps execute successful, and the Firebase ID is already set by
                // this point.
                logger.logInfo("SyncRevenueCatAttributionIdentifiersUseCase: facebook anonymous id unavailable, skip")
            }
        }
    }

    suspend fun syncFirebaseAppInstanceId(
        purchases: Purchases
    ) {
        // Runs first, so if it throws, the Facebook ID is never set.
        when (val result = firebaseIdProvider.fetch()) {
            is SuccessResult -> {
                val appInstanceId = result.value
                purchases.setFirebaseAppInstanceID(appInstanceId)
            }

            is CallFailure -> {
                logger.logInfo("SyncRevenueCatAttributionIdentifiersUseCase: firebase app instance id unavailable, skip")
            }
        }
    }
}
