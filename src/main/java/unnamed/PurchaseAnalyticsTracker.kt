/*
 * Sends a purchase event to an analytics logger and writes a debug log line. trackPurchase picks
 * the call by product type: one-time products log StartTrial and subscriptions log Subscribe, each
 * with the price and a bundle of id, type and currency, while other products go through
 * logPurchase. Any failure except cancellation is recorded rather than thrown.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import io.sentry.Sentry
import java.math.BigDecimal
import java.util.Currency
import java.util.concurrent.CancellationException
import timber.log.Timber

/** Track purchase analytics. */
class PurchaseAnalyticsTracker(
    private val context: Context,
    private val billingClient: PrefsProvider,
    private val logger: DebugLogger,
) {

    /**
     * Track purchase [product].
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun trackPurchase(product: TrackedProduct) {
        try {
            // A new client and event logger are obtained on every call, so nothing is kept between
            // purchases.
            val analyticsClient: AnalyticsClient = billingClient.provide()
            val eventLogger = analyticsClient.newLogger(context)

            when (product) {
                is OneTimeProduct -> {
                    // The price travels as a Double beside the event name, with the currency
                    // inside the bundle.
                    val value = product.price().toDouble()
                    eventLogger.logEvent(
                        "StartTrial",
                        value,
                        Bundle().apply {
                            putString("fb_content_id", product.getProductId())
                            putString("fb_content_type", "product")
                            putString("fb_currency", product.currencyCode())
                        },
                    )
                }

                is SubscriptionProduct -> {
                    val value = product.price().toDouble()
                    eventLogger.logEvent(
                        "Subscribe",
                        value,
                        Bundle().apply {
                            putString("fb_content_id", product.getProductId())
                            putString("fb_content_type", "product")
                            putString("fb_currency", product.currencyCode())
                        },
                    )
                }

                is OtherProduct -> {
                    val amount: BigDecimal = product.price()
                    // Currency.getInstance throws IllegalArgumentException for a code that is not
                    // a valid ISO 4217 code; the catch below reports it.
                    val currency = Currency.getInstance(product.currencyCode())
                    val params = Bundle().apply {
                        putString("fb_content_id", product.getProductId())
                        putString("fb_content_type", "product")
                    }

                    // Here the currency is a typed argument instead of a bundle entry.
                    eventLogger.logPurchase(
                        amount,
                        currency,
                        params,
                        false,
                        null,
                    )
                }
            }

            // Reached only if the analytics call did not throw; price and currency are read again
            // for the message.
            DebugLogger.logInfo(
                logger,
                "TrackPurchaseAnalyticsRequest. " +
                    "event=${product::class.simpleName}, " +
                    "productId=${product.getProductId()}, " +
                    "amount=${product.price()} ${product.currencyCode()}",
            )
        } catch (e: Throwable) {
            // Rethrown so coroutine cancellation propagates instead of being reported as an error.
            if (e is CancellationException) throw e

            Timber.tag("MIINE").w(e)
            Sentry.captureException(e)
        }
    }
}
