/*
 * Races connection attempts for a call and returns the first one that connects. execute loops
 * while attempts are pending or the call can plan more. It starts a new attempt when none is
 * pending or every 250 ms, and otherwise waits on readyConnects for a result that a background
 * PublishTask posts. The winner cancels the others, whose retries go to the end of
 * deferredExchanges. IOException failures are collected, the first keeping the rest as suppressed,
 * and thrown once nothing remains. Other throwables are rethrown at once.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.TimeUnit

class ConnectionFinder(override val call: RealCall, val taskRunner: TaskRunner3) :
    ConnectionCall {

    val pollTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(250L)
    var nextConnectNanos = Long.MIN_VALUE
    val pendingConnects = CopyOnWriteArrayList<Exchange>()
    val readyConnects = LinkedBlockingDeque<ConnectResult>()

    override fun execute(): Connection {
        var firstException: IOException? = null
        try {
            while (pendingConnects.isNotEmpty() || call.hasNext(null)) {
                if (call.owner.canceled) throw IOException("Canceled")

                val r = System.nanoTime()
                var poll = nextConnectNanos - r
                // A new attempt starts when nothing is pending or the 250 ms deadline has passed,
                // and the deadline is moved to now plus 250 ms.
                var connectResult = if (pendingConnects.isEmpty() || poll <= 0L) {
                    connect().also {
                        poll = pollTimeoutNanos
                        nextConnectNanos = r + poll
                    }
                } else null

                if (connectResult == null) {
                    connectResult = (if (pendingConnects.isNotEmpty()) readyConnects.poll(
                        poll, TimeUnit.NANOSECONDS
                    ) else null)?.also {
                        pendingConnects.remove(it.exchange)
                    }

                    // The wait timed out with nothing ready, so the loop goes round to start
                    // another attempt or wait again.
                    if (connectResult == null) continue
                }

                if (connectResult.nextExchange == null && connectResult.failure == null) {
                    cancelPending()
                    val i = connectResult.exchange
                    // A result that is not ready yet is finished here; it wins only if that also
                    // yields neither a failure nor a next exchange.
                    connectResult = if (!i.isReady()) i.finishConnect() else connectResult
                    if (connectResult.nextExchange == null && connectResult.failure == null) {
                        return connectResult.exchange.handleSuccess()
                    }
                }

                connectResult.failure?.let {
                    when (it) {
                        is IOException -> {
                            if (firstException == null) firstException = it
                            else firstException!!.addSuppressed(it)
                        }
                        else -> throw it
                    }
                }
                connectResult.nextExchange?.also {
                    // A follow-up exchange goes to the front so it is planned before any other
                    // deferred one.
                    call.deferredExchanges.addFirst(it)
                }
            }
        } finally {
            cancelPending()
        }
        throw firstException!!
    }

    fun cancelPending() {
        for (pending in pendingConnects) {
            pending.cancel()
            val exchange = pending.retry()
            exchange?.also {
                call.deferredExchanges.addLast(it)
            }
        }
        pendingConnects.clear()
    }

    fun connect(): ConnectResult? {
        with(call) {
            if (hasNext(null)) {
                val exchange: Exchange =
                    try {
                        plan()
                    } catch (e: Throwable) {
                        FailedCall(e)
                    }
                // A ready exchange is returned at once without being tracked, and a planning
                // failure becomes FailedCall's result.
                if (exchange.isReady()) {
                    return ConnectResult(exchange)
                }
                if (exchange is FailedCall) return exchange.result
                pendingConnects += exchange
                val key = "${Util.slash} connect ${address.url.redact()}"
                // Anything else is tracked as pending and connected on a new task queue with no
                // delay; its result arrives through readyConnects.
                taskRunner.newQueue().schedule(PublishTask(key, exchange, this@ConnectionFinder), 0L)
            }
        }
        return null
    }
}
