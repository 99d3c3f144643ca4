/*
 * Runs one of several jobs chosen by kind, casting target to the type that job needs, so a
 * mismatched pair fails with a ClassCastException. Kind 0 re-dispatches the motion event held by
 * the view, 1 flushes queued feature invalidations, 3 hands a pending value across dataLock, and 4
 * drains TaskRunner3's tasks on the current thread. Any other kind reports a disconnected result
 * through a subscription's client.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView
import androidx.fragment.app.y
import java.util.logging.Level

class DispatchRunnable5(
    val target: Any,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val androidComposeView = target as AndroidComposeView
                // Removing this runnable first drops any other queued post of it from the view, so
                // the same event is not re-dispatched twice.
                androidComposeView.removeCallbacks(this)
                val motionEvent = androidComposeView.h1
                if (motionEvent != null) {
                    val actionMasked = motionEvent.actionMasked
                    // 10 = hover exit, 1 = up: nothing is resent
                    if (actionMasked != 10 && actionMasked != 1) {
                        // hover move (7) and hover enter (9) resend as hover move, the rest as move (2)
                        val action = if (actionMasked != 7 && actionMasked != 9) 2 else 7
                        androidComposeView.K(motionEvent, action, androidComposeView.i1, false)
                    }
                }
            }
            1 -> {
                val holder = target as PopupHolder
                // Each pending bit maps to one feature: bit 1 to feature 0 and bit 4096 to feature
                // 108; any other bit is dropped by the reset below.
                if ((holder.pendingFeatures and 1) != 0) {
                    holder.invalidateFeature(0)
                }
                if ((holder.pendingFeatures and 4096) != 0) {
                    holder.invalidateFeature(108)
                }
                // Both are reset only after the invalidations, so bits set during those calls are
                // discarded too.
                holder.invalidatePosted = false
                holder.pendingFeatures = 0
            }
            2 -> {
                (target as y).z(true)
            }
            3 -> {
                val valueSlot = target as ValueSlot
                // takes the pending value and marks the slot as empty before delivering it
                val pending = synchronized(valueSlot.dataLock) {
                    val value = valueSlot.pendingData
                    valueSlot.pendingData = ValueSlot.NOT_SET
                    value
                }
                // Delivery runs after dataLock is released, so a value posted meanwhile is stored
                // without waiting for it.
                valueSlot.setValue(pending)
            }
            4 -> {
                val taskRunner = target as TaskRunner3
                // runningCount is raised and the first task taken under the runner's lock; with no
                // task the run returns at once.
                var task: RunnerTask = synchronized(taskRunner) {
                    taskRunner.runningCount++
                    taskRunner.takeNextTask()
                } ?: return
                val thread = Thread.currentThread()
                val oldName = thread.name
                // runs tasks one after another, naming the thread after the running task
                while (true) {
                    val current = task
                    try {
                        thread.name = current.name
                        val logger = taskRunner.logger
                        val queue = current.queue!!
                        // Logging is checked once per task; when it is off, startNanos is -1 and
                        // is never read.
                        val loggable = logger.isLoggable(Level.FINE)
                        val startNanos: Long
                        if (loggable) {
                            startNanos = System.nanoTime()
                            logTask(logger, current, queue, "starting")
                        } else {
                            startNanos = -1L
                        }
                        val delayNanos = try {
                            current.runOnce()
                        } catch (e: Throwable) {
                            if (loggable) {
                                logTask(
                                    logger, current, queue,
                                    "failed a run in " + formatDuration(System.nanoTime() - startNanos),
                                )
                            }
                            // Rethrown to the outer catch, which finishes the task with -1 and
                            // false.
                            throw e
                        }
                        if (loggable) {
                            logTask(
                                logger, current, queue,
                                "finished run in " + formatDuration(System.nanoTime() - startNanos),
                            )
                        }
                        // Finishing the task with runOnce's result and taking the next one happen
                        // in a single lock section.
                        val next = synchronized(taskRunner) {
                            taskRunner.finishTask(current, delayNanos, true)
                            taskRunner.takeNextTask()
                        }
                        if (next == null) {
                            thread.name = oldName
                            return
                        }
                        task = next
                    } catch (e: Throwable) {
                        // Any failure ends the loop: the task is finished as unsuccessful, other
                        // errors are rethrown, and an InterruptedException is swallowed after the
                        // thread's interrupt flag is set again.
                        try {
                            synchronized(taskRunner) {
                                taskRunner.finishTask(current, -1L, false)
                            }
                            if (e !is InterruptedException) {
                                throw e
                            }
                            Thread.currentThread().interrupt()
                        } finally {
                            // The thread name is restored on both the rethrow and the interrupt
                            // path.
                            thread.name = oldName
                        }
                        return
                    }
                }
            }
            else -> {
                // Reached for any kind other than 0 to 4: the client's state and report are
                // updated before the subscription gets the same DISCONNECTED_RESULT.
                val subscription = target as Subscription
                val client = subscription.client
                client.updateState(0)
                val result = ClientCompatUtils.DISCONNECTED_RESULT
                client.report(24, result)
                subscription.deliverResult(result)
            }
        }
    }
}
