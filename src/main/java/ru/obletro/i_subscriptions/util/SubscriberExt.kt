/*
 * Wraps the RevenueCat callback calls in suspend functions that resume once with a Result2 value.
 * checkIfUserSubscriber builds on getCustomerInfo. Exceptions thrown while starting a call, such
 * as from Purchases.sharedInstance, become an error result instead of propagating.
 */
package ru.obletro.i_subscriptions.util

import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.SyncPurchasesCallback

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import unnamed.RequestResult as Result2
import unnamed.mapSuspend

/**
 * Counts as subscribed when at least one entitlement is active. The lookup's result is passed
 * through mapSuspend.
 */
suspend fun checkIfUserSubscriber(forceRemote: Boolean): Result2<Boolean> {
    return getCustomerInfo(forceRemote).mapSuspend {
        it.entitlements.active.isNotEmpty()
    }
}

suspend fun getCustomerInfo(forceRemote: Boolean): Result2<CustomerInfo> {
    return suspendCoroutine<Result2<CustomerInfo>> {
        try {
            // When forceRemote is true, FETCH_CURRENT is used. Otherwise the library's default
            // cache policy applies.
            Purchases.sharedInstance.getCustomerInfo(if (forceRemote) CacheFetchPolicy.FETCH_CURRENT else CacheFetchPolicy.default(), object : ReceiveCustomerInfoCallback {
                override fun onError(error: PurchasesError) {
                    // Only the error message survives, wrapped in a RuntimeException. Error codes
                    // are lost.
                    it.resume(Result2.error(RuntimeException(error.message)))
                }

                override fun onReceived(customerInfo: CustomerInfo) = it.resume(Result2.success(customerInfo))
            })
        } catch (e: Throwable) {
            // Catches synchronous failures before any callback runs, so the continuation is still
            // resumed exactly once.
            it.resume(Result2.Error(e))
        }
    }
}

/**
 * The returned CustomerInfo is discarded. Callers learn only whether starting the sync threw.
 */
suspend fun syncPurchases() = suspendCoroutine<Result2<Unit>> { continuation ->
    try {
        Purchases.sharedInstance.syncPurchases(object : SyncPurchasesCallback {
            // A failed sync is reported as success as well
            override fun onError(error: PurchasesError) = continuation.resume(Result2.success(Unit))
            override fun onSuccess(customerInfo: CustomerInfo) = continuation.resume(Result2.success(Unit))
        })
    } catch (e: Throwable) {
        continuation.resume(Result2.Error(e))
    }
}
