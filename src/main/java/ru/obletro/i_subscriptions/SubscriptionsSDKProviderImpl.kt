package ru.obletro.i_subscriptions

import com.revenuecat.purchases.Purchases

import kotlinx.coroutines.delay

import ru.obletro.i_subscriptions.util.syncPurchases as syncSdkPurchases

/**
 * Hands out the RevenueCat SDK that SubscriptionsProcessLifecycleDelegate configures on the
 * process's first start; a caller that comes earlier waits for it.
 */
internal class SubscriptionsSDKProviderImpl : SubscriptionsSDKProvider {

    override suspend fun provide(): Purchases {
        while (!Purchases.isConfigured) delay(ConfiguredPollMillis)
        return Purchases.sharedInstance
    }

    override suspend fun syncPurchases() {
        provide()
        syncSdkPurchases()
    }

    private companion object {
        const val ConfiguredPollMillis = 200L
    }
}
