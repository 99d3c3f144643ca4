/*
 * Implements AsyncTransform with behaviour chosen by kind: 0 enqueues a queued call, 1 builds a
 * batch pipeline, 2 stores a write and its pending result, 3 schedules a function on a batch
 * scheduler, and any other kind runs a wrapped transform under a swapped trace context. The
 * branches share no state. Kind 1 creates a kind-3 instance for one step of its own chain, so the
 * kinds call each other only through new instances.
 */
package unnamed

import android.net.Uri
import com.google.common.util.concurrent.ListenableFuture

/**
 * first and second are untyped, and each branch casts them to what it expects, so a kind paired
 * with the wrong arguments fails with ClassCastException inside apply.
 */
class ChainedAsyncFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : AsyncTransform {

    override fun apply(o: Any?): ListenableFuture<*> {
        when (kind) {
            0 -> {
                val first = first as QueueOwner
                val second = second as QueuedRequest
                val queue = first.queue.get() as FutureQueue
                return queue.enqueue(QueuedCall(first, second))
            }
            1 -> {
                val items = first as List<*>
                val batch = o as BatchContext
                val size = items.size
                val list: MutableList<Any?> = ArrayList(size)
                val iterator = items.iterator()
                if (iterator.hasNext()) {
                    throw ResourceAndStringUtils.createIteratorCastException(iterator)
                }

                val collectFunction = ContextPropagation.wrap(BatchFunction(this, list, size))
                val executor = InlineExecutor.INSTANCE

                // The storage read is wrapped as non-cancelling. A kind-3 step then schedules
                // collectFunction, catching replaces failures through FailureFallback, and a
                // second BatchFunction produces the final result.
                val stored = FutureUtil.nonCancelling(batch.delegate.storage.read())
                val loaded = FutureUtil.transformAsync(stored, ContextPropagation.wrap(ChainedAsyncFunction(3, batch, collectFunction)), executor)
                val fallback = FailureFallback()
                val recovered = FutureUtil.catching(loaded, fallback, executor)
                return FutureUtil.transformAsync(recovered, ContextPropagation.wrap(BatchFunction(this, size, list)), executor)
            }
            2 -> {
                val pendingWrite = first as PendingWrite
                val pendingResult = second as SettableResult
                // Reads uriFuture with getDone, so this kind assumes that future has already
                // completed before apply runs.
                val uri = FutureUtil.getDone(pendingWrite.uriFuture) as Uri
                pendingWrite.write(uri, o)
                // pending is set under pendingWrite.lock and only after write returns.
                synchronized(pendingWrite.lock) {
                    pendingWrite.pending = pendingResult
                }

                // The input value is passed through unchanged as an already-completed future.
                return FutureUtil.immediateFuture(o)
            }
            3 -> {
                val batch = first as BatchContext
                val collectFunction = second as ChainedAsyncFunction
                val future = batch.delegate.scheduler.schedule(collectFunction, InlineExecutor.INSTANCE)
                return future
            }
            else -> {
                val context = first as TraceContext
                val threadState = TraceContexts.currentThreadState()
                // swap returns the context that was active before, and that context is restored on
                // both the normal and the failing path.
                val previous = TraceContexts.swap(threadState, context)
                val function = second as AsyncTransform
                val future = try {
                    // A null result becomes an IllegalStateException, which is recorded and
                    // rethrown like any other throwable.
                    function.apply(o)
                        ?: throw IllegalStateException("AsyncFunction should return a ListenableFuture instead of null.")
                } catch (throwable: Throwable) {
                    try {
                        ThrowableTracer.recordThrowable(throwable)
                        throw throwable
                    } finally {
                        TraceContexts.swap(threadState, previous)
                    }
                }
                TraceContexts.swap(threadState, previous)
                return future
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            4 -> {
                val function = second as AsyncTransform
                val obj = function.toString()
                // Capacity 14 is the 13 characters of "propagating=[" plus the closing "]".
                val stringBuilder = StringBuilder(obj.length + 14)
                stringBuilder.append("propagating=[")
                stringBuilder.append(function)
                stringBuilder.append("]")
                stringBuilder.toString()
            }
            else -> super.toString()
        }
    }
}
