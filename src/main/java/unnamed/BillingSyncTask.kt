/*
 * Runs one of several background jobs chosen by taskId: ANR reporting, scheduling an event sync,
 * persisting queued events, logging purchases found through BillingQuery, or starting the
 * lifecycle tracker. Most branches first check FailureGuard.failedClasses and skip their work when
 * the class involved is listed there. They pass any Throwable they catch to FailureGuard.report,
 * so a failure in one job does not escape run. Purchase lists go to PurchaseSync.logPurchases with
 * a flag that is true only for subscriptions.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Ids 0 to 5 select fixed jobs, and any other id, including a negative one, falls through to the
 * lifecycle tracker branch.
 */
internal class BillingSyncTask(val taskId: Int) : Runnable {

    override fun run() {
        when (taskId) {
            0 -> {
                if (!FailureGuard.failedClasses.contains(AnrDetector::class.java)) {
                    // Ordinary exceptions here are dropped silently, and only other Throwables
                    // such as Errors reach FailureGuard.report, because the Exception clause is
                    // matched first.
                    try {
                        val systemService = SdkContext.appContext.getSystemService(Context.ACTIVITY_SERVICE)
                        AnrDetector.reportAnr(systemService as ActivityManager)
                    } catch (e: Exception) {
                        // failures while reading the process state are ignored
                    } catch (e: Throwable) {
                        FailureGuard.report(AnrDetector::class.java, e)
                    }
                }
            }

            1 -> {
                EventQueue.scheduleSync(6)
            }

            2 -> {
                // only reads the receiver's static field
                AlarmManagerSchedulerBroadcastReceiver.a
            }

            3 -> {
                if (!FailureGuard.failedClasses.contains(EventQueue::class.java)) {
                    try {
                        // The events are persisted before the queue is replaced, so if persist
                        // throws, the old events stay in place instead of being discarded.
                        AppTheme2.persist(EventQueue.pendingEvents)
                        EventQueue.pendingEvents = AttributeKey(5, 0.toByte())
                    } catch (e: Throwable) {
                        FailureGuard.report(EventQueue::class.java, e)
                    }
                }
            }

            4 -> {
                val context = SdkContext.appContext

                // In-app purchases are tried first, and only an empty result falls back to the
                // purchase history.
                var products: ArrayList<String>? = BillingQuery.getInAppPurchases(context, PurchaseSync.billingService)
                if (products!!.isEmpty()) {
                    val productType = PurchaseSync.billingService
                    var history: ArrayList<String>? = null
                    if (!FailureGuard.failedClasses.contains(BillingQuery::class.java)) {
                        try {
                            val empty = ArrayList<String>()
                            // The history is read only when a billing service value exists and a
                            // billing interface class with a getPurchaseHistory method can be
                            // found; otherwise an empty list is used.
                            history = if (productType != null) {
                                val billingClass = BillingQuery.findClass(
                                    context,
                                    "com.android.vending.billing.IInAppBillingService",
                                )
                                if (billingClass != null &&
                                    BillingQuery.findMethod(billingClass, "getPurchaseHistory") != null
                                ) {
                                    BillingQuery.filterPurchases(BillingQuery.getPurchaseHistory(context, productType))
                                } else {
                                    empty
                                }
                            } else {
                                empty
                            }
                        } catch (e: Throwable) {
                            FailureGuard.report(BillingQuery::class.java, e)
                        }
                    }
                    // If BillingQuery is listed in failedClasses or the lookup threw, history is
                    // still null here, and null is what gets logged.
                    products = history
                }
                PurchaseSync.logPurchases(context, products, false)
            }

            5 -> {
                val context = SdkContext.appContext

                val inAppProducts = BillingQuery.getInAppPurchases(context, PurchaseSync.billingService)
                // In-app purchases and subscriptions are logged in two separate calls, and the
                // second call sets the subscription flag to true.
                PurchaseSync.logPurchases(context, inAppProducts, false)

                val productType = PurchaseSync.billingService
                var subscriptions: ArrayList<String>? = null
                if (!FailureGuard.failedClasses.contains(BillingQuery::class.java)) {
                    try {
                        subscriptions = BillingQuery.filterPurchases(
                            BillingQuery.getPurchases(context, productType, "subs"),
                        )
                    } catch (e: Throwable) {
                        FailureGuard.report(BillingQuery::class.java, e)
                    }
                }
                PurchaseSync.logPurchases(context, subscriptions, true)
            }

            else -> {
                if (!FailureGuard.failedClasses.contains(LifecycleTracker::class.java)) {
                    try {
                        val started: AtomicBoolean = LifecycleTracker.isStarted
                        // The flag is set before start is called, so later runs of this branch do
                        // not start the tracker again.
                        if (!started.get()) {
                            started.set(true)
                            LifecycleTracker.tracker.start()
                        }
                    } catch (e: Throwable) {
                        FailureGuard.report(LifecycleTracker::class.java, e)
                    }
                }
            }
        }
    }
}
