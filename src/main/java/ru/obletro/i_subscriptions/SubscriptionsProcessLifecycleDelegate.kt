/*
 * Android lifecycle observer that sets up the RevenueCat Purchases SDK once and requests
 * subscription status updates. onStart either starts configuration in appScope, guarded by
 * configureRunning, or, once the SDK is configured, asks for a status update that forces a remote
 * check. After configuration, the SDK's customer-info listener asks for updates without forcing a
 * remote check. Both paths go through updateStatus, which keeps only the latest request in
 * updateStatusJob.
 */
package ru.obletro.i_subscriptions

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.DefaultLifecycleObserver as AppLifecycleObserver
import unnamed.AppLogger2
import unnamed.UpdateUserSubscriptionStatusRequest

class SubscriptionsProcessLifecycleDelegate(
    private val context: Context,
    private val apiKey: String,
    private val isDebugMode: Boolean,
    private val appScope: CoroutineScope,
    private val updateUserSubscriptionStatusRequest: UpdateUserSubscriptionStatusRequest,
    private val logger: AppLogger2,
) : AppLifecycleObserver {
    private var updateStatusJob: Job? = null
    private var configureRunning = false

    private fun configurePurchases() {
        logger.log("start SubscriptionsProcessLifecycleDelegate. Purchases.isConfigured=${Purchases.isConfigured}")
        // This makes configuration happen at most once per process, even if this method is reached
        // again.
        if (Purchases.isConfigured) return
        Purchases.logLevel = if (isDebugMode) {
            LogLevel.DEBUG
        } else {
            LogLevel.VERBOSE
        }
        Purchases.configure(
            configuration = PurchasesConfiguration.Builder(context, apiKey)
                .build(),
        )
        Purchases.sharedInstance.collectDeviceIdentifiers()
        // The listener is set only after configure because sharedInstance can be used only once
        // the SDK is configured.
        Purchases.sharedInstance.updatedCustomerInfoListener = UpdatedCustomerInfoListener { customerInfo ->
            logger.log(
                "start SubscriptionsProcessLifecycleDelegate. UpdatedCustomerInfoListener called",
                "MIINE",
            )
            // A listener-driven refresh passes false, while onStart passes true to force a remote
            // check.
            updateStatus(forceRemote = false)
        }
        // This clears the guard set in onStart, so later starts see isConfigured and go straight
        // to a forced update.
        configureRunning = false
    }

    private fun updateStatus(forceRemote: Boolean) {
        // Two quick calls cancel the first job, so only the second request runs to completion.
        // Cancellation stops the earlier request only at its next suspension point.
        updateStatusJob?.cancel()
        updateStatusJob = appScope.launch {
            updateUserSubscriptionStatusRequest(forceRemote)
        }
    }

    /**
     * Only onStart adds behaviour; the other overrides just call the default implementations.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        if (!Purchases.isConfigured) {
            // This guard stops a second onStart from launching another configuration before the
            // first launched coroutine has finished.
            if (!configureRunning) {
                configureRunning = true
                appScope.launch { configurePurchases() }
            }
            // On a start that triggers configuration, no forced update is requested; only later
            // starts reach updateStatus(true).
            return
        }
        updateStatus(forceRemote = true)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
