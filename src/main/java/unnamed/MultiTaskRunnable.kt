/*
 * A Runnable whose behaviour is chosen by kind, with its five untyped arguments cast to the types
 * that kind expects. Kind 0 links futures, kind 1 fetches JSON over HTTP and signals a waiting
 * thread, kind 2 delegates a billing check, and any other kind builds a view hierarchy and hands
 * it over through a latch. If the arguments do not match the kind, the casts throw
 * ClassCastException.
 */
package unnamed

import android.view.View
import com.google.common.util.concurrent.ListenableFuture
import com.revenuecat.purchases.`PurchasesOrchestrator$Companion$canMakePayments$2$1`
import com.revenuecat.purchases.interfaces.Callback
import com.revenuecat.purchases.models.BillingFeature
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.android.core.ViewHierarchyEventProcessor
import io.sentry.internal.viewhierarchy.ViewHierarchyExporter
import io.sentry.protocol.ViewHierarchy
import io.sentry.protocol.ViewHierarchyNode
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.text.Charsets
import org.json.JSONObject

class MultiTaskRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Kinds other than 0, 1 or 2 all fall through to the view hierarchy branch.
        when (kind) {
            0 -> {
                val taskFuture = first as ServiceFuture
                val outputFuture = second as OutputFuture
                val future = third as ListenableFuture<*>
                val cancellableFuture = fourth as ListenableFuture<*>
                val state = fifth as ViewHierarchyTask
                // If the task has finished, the output adopts the given future. If not,
                // cancellation of the other future is passed on instead.
                if (taskFuture.isDone()) {
                    outputFuture.setFuture(future)
                } else if (cancellableFuture.isCancelled()) {
                    // The compare-and-set lets the task move from NOT_RUN to CANCELLED only once,
                    // so the task is cancelled at most once, without interrupting it.
                    if (state.compareAndSet(TaskState2.NOT_RUN, TaskState2.CANCELLED)) {
                        taskFuture.cancel(false)
                    }
                }
            }
            1 -> {
                val url = first as URL
                val callbackHolder = second as CallbackHolder
                val key = third as String
                val lock = fourth as ReentrantLock
                val condition = fifth as Condition
                val connection = url.openConnection() as HttpURLConnection
                try {
                    try {
                        // Reads the whole UTF-8 body, then stores the value for the key. optString
                        // gives an empty string when the key is absent.
                        val source = BufferedReader(InputStreamReader(connection.inputStream, Charsets.UTF_8), 8192).readText()
                        connection.inputStream.close()
                        callbackHolder.value = JSONObject(source).optString(key)
                    } catch (e: Exception) {
                        e.message
                    }
                } finally {
                    // Disconnecting and signalling happen on both success and failure, so a thread
                    // waiting on the condition is woken either way. The lock is held while
                    // signalling.
                    connection.disconnect()
                    lock.withLock {
                        condition.signal()
                    }
                }
            }
            2 -> `PurchasesOrchestrator$Companion$canMakePayments$2$1`.a(
                first as AtomicBoolean,
                second as BillingConnection,
                third as Callback<Boolean>,
                fourth as BillingResponse,
                fifth as List<BillingFeature>,
            )
            else -> {
                // Builds a one-window hierarchy whose root node comes from the view, then adds
                // children using the exporters.
                val reference = first as AtomicReference<ViewHierarchy?>
                val view = second as View
                val exporters = third as List<ViewHierarchyExporter>
                val latch = fourth as CountDownLatch
                val logger = fifth as ILogger
                try {
                    val windows = ArrayList<ViewHierarchyNode>(1)
                    val viewHierarchy = ViewHierarchy("android_view_system", windows)
                    val node = ViewHierarchyEventProcessor.viewToNode(view)
                    windows.add(node)
                    ViewHierarchyEventProcessor.addChildren(view, node, exporters)
                    reference.set(viewHierarchy)
                    // The latch is counted down only after the hierarchy has been stored. On
                    // failure the error is logged instead.
                    latch.countDown()
                } catch (th: Throwable) {
                    logger.log(SentryLevel.ERROR, "Failed to process view hierarchy.", th)
                }
            }
        }
    }
}
