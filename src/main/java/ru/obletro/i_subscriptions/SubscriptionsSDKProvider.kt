package ru.obletro.i_subscriptions

import com.revenuecat.purchases.Purchases

/**
 * Hands out the subscriptions SDK once it is set up.
 */
interface SubscriptionsSDKProvider {

    suspend fun provide(): Purchases

    suspend fun syncPurchases()
}
