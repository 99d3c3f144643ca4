/*
 * Runs one of two subscription startup paths, chosen by variant. Variant 0 only calls the remote
 * status check with false. Any other variant configures the Purchases SDK unless it is already
 * configured, completes the readiness signal, waits for the initial sync, and then calls the
 * remote status check with true.
 */
package unnamed

import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration

internal class PurchasesInitializer(
    private val variant: Int,
    private val host: SubscriptionsProcessLifecycleDelegate
) {
    suspend fun run() {
        val remoteStatus = host.remoteStatus
        val initialSync = host.initialSync

        when (variant) {
            0 -> {
                remoteStatus.checkRemoteStatus(false)
                return
            }

            else -> {
                val readiness = host.readiness
                DebugLogger.logInfo(
                    tag = host.logger,
                    message = "start SubscriptionsProcessLifecycleDelegate. Purchases.isConfigured=${Purchases.isConfigured}"
                )
                // Even when setup is skipped, readiness is still completed so that anything
                // waiting on it is released.
                if (Purchases.isConfigured) {
                    readiness.signal.complete(Unit)
                } else {
                    Purchases.logLevel = LogLevel.VERBOSE
                    Purchases.configure(
                        PurchasesConfiguration.Builder(host.context, "goog_REVENUECAT_API_KEY_PLACEHOLDER").build()
                    )
                    Purchases.sharedInstance.collectDeviceIdentifiers()
                    Purchases.sharedInstance.updatedCustomerInfoListener = CustomerInfoUpdateHandler(host)
                    readiness.signal.complete(Unit)
                }

                // The remote check runs only after the initial sync has finished.
                initialSync.await()
                remoteStatus.checkRemoteStatus(true)
            }
        }
    }
}
