/*
 * Maps the offer's package period to a source label, asks the stats handler to start a purchase
 * flow, then awaits purchases and reports each outcome to the given collector. When the start
 * fails, the collector gets one item and nothing is awaited. When it succeeds, two items follow in
 * order: the alternative-flow notice, then the final success or generic error.
 */
package ru.obletro.i_subscriptions.use_case.start_purchase.delegate

import com.revenuecat.purchases.PackageType
import unnamed.AttachFailure
import unnamed.AttachResult
import unnamed.AttachSuccess
import unnamed.FlowCollector
import unnamed.LogWriter
import unnamed.PurchaseFlowRequest
import unnamed.PurchaseOffer
import unnamed.Stats
import unnamed.getOrDefault

class StartPurchaseCollector(
    private val stats: Stats,
    private val purchase: PurchaseOffer
) {
    suspend fun collect(collector: FlowCollector<AttachResult<Unit>>) {
        // Only weekly, monthly, annual and lifetime packages get a label; any other package type
        // yields an empty string, which is still sent in the request.
        val source =
            when (purchase.pkg.packageType) {
                PackageType.WEEKLY -> "week"
                PackageType.MONTHLY -> "month"
                PackageType.ANNUAL -> "year"
                PackageType.LIFETIME -> "lifetime"
                else -> ""
            }
        val set = stats.handler.startPurchaseFlow(PurchaseFlowRequest(source, 1))
        when (set) {
            is AttachSuccess -> {
                // the alternative flow is reported through the failure channel before purchases are awaited
                collector.emit(
                    AttachFailure(
                        StartPurchaseFlowDelegate.Error.StartAlternativeFlow(
                            set.value.path,
                        )
                    )
                )
            }

            is AttachFailure -> {
                collector.emit(AttachFailure(set.error))
                // Returning here skips awaitPurchases, so a failed start never waits on purchases
                // and never emits a second item.
                return
            }
        }

        val result = stats.awaitPurchases()

        LogWriter.logInfo(
            stats.loggerPrefix,
            "done MonitoringPaymentResult. hasPurchases=${result.getOrDefault(false)}",
        )
        // The log above runs before this branch for both outcomes, so it appears whether awaiting
        // succeeded or failed.
        when (result) {
            is AttachSuccess -> {
                collector.emit(AttachSuccess(Unit))
            }

            is AttachFailure -> {
                // The original error's message is carried over, with an empty string when it is
                // null; the second argument is always null.
                collector.emit(
                    AttachFailure(
                        StartPurchaseFlowDelegate.Error.GenericPurchaseFlowError(
                            result.error.message.orEmpty(),
                            null,
                        )
                    )
                )
            }
        }
    }
}
