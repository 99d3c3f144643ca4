package ru.obletro.i_subscriptions.use_case

import com.revenuecat.purchases.Package

/**
 * The RevenueCat packages of the offering last loaded (one app-wide instance): each load puts its
 * packages in place of the ones before.
 */
internal class AvailablePackagesCache {

    @Volatile
    private var packages: List<Package> = emptyList()

    fun put(packages: List<Package>) {
        this.packages = packages
    }
}
