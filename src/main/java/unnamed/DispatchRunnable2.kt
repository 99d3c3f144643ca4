/*
 * Packs many unrelated deferred jobs into one Runnable. The integer kind picks a branch of run(),
 * and that branch casts target and payload to the types it needs. Most branches pass an outcome (a
 * task result, a future value, a binder or a timeout) on to a listener, continuation or task
 * source, often while holding that object's own lock. Kind 3 makes the instance a worker that
 * drains an ordered executor's queue one task at a time, with payload holding the running task so
 * toString can report it. Kind 2 drains a limited queue inline and may hand itself back to the
 * queue's dispatcher after sixteen tasks.
 */
package unnamed

import android.content.Context
import android.os.IBinder
import android.os.RemoteException

import com.google.android.gms.cloudmessaging.zzt
import com.google.android.gms.net.CronetProviderInstaller
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture

import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.logging.Level

import kotlin.coroutines.EmptyCoroutineContext

/** Runnable whose work is selected by [kind]; [target] and [payload] carry its inputs. */
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField var payload: Any?
) : Runnable {

    // The boolean only gives this constructor its own signature.
    constructor(payload: Any?, target: Any?, flag: Boolean, kind: Int) : this(kind, target, payload)

    /**
     * Builds the kind 3 queue worker for the given executor. Payload starts null because it only
     * holds the task that is currently running.
     */
    constructor(executor: OrderedExecutor) : this(3, executor, null)

    /**
     * Kind 14 passes the task in payload to the holder's complete listener. Reading the listener
     * and calling it happen in one critical section on holder.lock. When no listener is set,
     * nothing is delivered.
     */
    @Suppress("UNCHECKED_CAST")
    private fun completeListener() {
        val holder = target as ResultCallback5
        synchronized(holder.lock) {
            val listener = holder.listener as OnCompleteListener<Any?>?
            if (listener != null) {
                listener.onComplete(payload as Task<Any?>)
            }
        }
    }

    /**
     * Kind 16 wraps the connected binder in a messenger for the connection. On success it sets
     * state 2 and queues a ConnectionTask on the owner's executor. A null binder, or a
     * RemoteException while wrapping, ends in connection.fail and leaves the state unchanged. All
     * of this runs under the connection's monitor.
     */
    private fun onServiceConnected() {
        val binder = target as IBinder?
        val connection = payload as IpcConnection
        synchronized(connection) {
            if (binder != null) {
                try {
                    connection.messenger = BinderMessenger(binder)
                } catch (e: RemoteException) {
                    connection.fail(e.message)
                    return
                }
                // The state is advanced only after the messenger exists, so a failed wrap returns
                // before state 2 is ever set.
                connection.state = 2
                val task = ConnectionTask(connection, 1)
                (connection.owner.executor as ScheduledExecutorService).execute(task)
                return
            }
            connection.fail("Null service connection")
        }
    }

    /**
     * Kind 15 passes the task's exception to the failure listener. checkNotNull rejects a task
     * without an exception before the listener sees it.
     */
    private fun failListener() {
        val holder = target as ResultCallback5
        synchronized(holder.lock) {
            val onFailureListener = holder.listener as ErrorCallback?
            if (onFailureListener != null) {
                val exception = (payload as Task<*>).exception
                Preconditions2.checkNotNull(exception)
                onFailureListener.onFailure(exception)
            }
        }
    }

    /**
     * Kind 17 passes the task's result to the success listener under the holder's lock. Nothing
     * happens when no listener is set.
     */
    private fun successListener() {
        val holder = target as ResultCallback5
        synchronized(holder.lock) {
            val onSuccessListener = holder.listener as SuccessListener?
            if (onSuccessListener != null) {
                onSuccessListener.onSuccess((payload as Task<*>).result)
            }
        }
    }

    /**
     * Kind 18 times out one request. If its id is still pending on the connection, the request is
     * removed, failed with a timeout error, and the connection is asked to check whether it is now
     * idle. A request that is no longer pending hits the early return, so a late timeout does
     * nothing.
     */
    private fun timeoutRequest() {
        val request = target as IpcRequest
        val connection = payload as IpcConnection
        val requestId = request.requestId
        synchronized(connection) {
            val pending = connection.pendingRequests
            val found = pending.get(requestId) as IpcRequest? ?: return
            io.sentry.android.core.w0.l("MessengerIpcClient", "Timing out request: $requestId")
            pending.remove(requestId)
            found.fail(zzt("Timed out waiting for response", null))
            // The idle check comes after the removal, so the pending map no longer counts this
            // request.
            connection.checkIdle()
        }
    }

    /**
     * Drains the ordered executor's queue on this thread until it is empty. The first pass claims
     * the executor by setting runState to 4 and incrementing runCount. If runState is already 4,
     * the call returns without running anything. Each task is polled under the tasks lock but run
     * outside it, so the lock is not held while a task runs.
     */
    fun runQueue() {
        var hasSetRunning = false
        var interrupted = false
        try {
            while (true) {
                val executor = target as OrderedExecutor
                synchronized(executor.tasks) {
                    if (!hasSetRunning) {
                        // 4 marks the queue as being drained by a worker, 1 as idle.
                        if (executor.runState == 4) {
                            return
                        }
                        executor.runCount += 1L
                        executor.runState = 4
                        hasSetRunning = true
                    }
                    // Payload holds the running task so toString can show it. It is cleared in the
                    // finally block after each task.
                    payload = executor.tasks.poll() as Runnable?
                    if (payload == null) {
                        // Setting runState back to 1 inside the same lock as the empty poll means
                        // no task can be queued between the empty check and the state change.
                        executor.runState = 1
                        return
                    }
                }
                // Interrupt flags raised by tasks are collected and cleared between tasks, so one
                // task's interrupt is not seen by the next. The flag is restored on the thread
                // when draining ends.
                interrupted = interrupted or Thread.interrupted()
                try {
                    (payload as Runnable).run()
                } catch (e: RuntimeException) {
                    // A RuntimeException from one task is logged and draining continues. Errors
                    // escape to run(), where the kind 3 branch resets the state.
                    OrderedExecutor.LOGGER.log(Level.SEVERE, "Exception while executing runnable " + (payload as Runnable), e)
                } finally {
                    payload = null
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    /**
     * Runs the branch chosen by kind. Each branch casts target and payload to its own types, so a
     * pair of the wrong types fails with ClassCastException at the cast.
     */
    override fun run() {
        when (kind) {
            // Kind 0 calls WorkLogger.get() first, then hands the single work item in payload to
            // the scheduler held by the DelayedScheduling target.
            0 -> {
                WorkLogger.get()
                val items = arrayOf(payload as WorkItem)
                (target as DelayedScheduling).scheduler.schedule(*items)
            }
            // Kind 1 resumes the continuation wrapped from payload with a failure carrying the
            // Throwable in target.
            1 -> {
                val continuation = ContinuationSupport.wrap(payload as SuspendSource)
                val cause = target as Throwable
                continuation.resumeWith(FailureResult(cause))
            }
            // Kind 2 runs payload and then keeps pulling tasks from the queue within this same
            // runnable. A task's error goes to the coroutine error handler and the loop goes on.
            // After 16 tasks, if needsDispatch is true, the 17th task stays in payload and this
            // runnable is re-dispatched to run it.
            2 -> {
                val queue = target as LimitedQueue
                var count = 0
                try {
                    while (true) {
                        try {
                            (payload as Runnable).run()
                        } catch (e: Throwable) {
                            CoroutineErrors.handle(e, EmptyCoroutineContext)
                        }
                        val next = queue.nextTask() ?: return
                        payload = next
                        count++
                        if (count >= 16 && DispatchSupport.needsDispatch(queue.dispatcher, queue)) {
                            DispatchSupport.dispatch(queue.dispatcher, queue, this)
                            return
                        }
                    }
                } catch (e: Throwable) {
                    // Anything escaping the loop, such as an exception from nextTask or dispatch,
                    // decrements the running-worker count under workerLock before it is rethrown.
                    synchronized(queue.workerLock) {
                        LimitedQueue.RUNNING_WORKERS.decrementAndGet(queue)
                    }
                    throw e
                }
            }
            // Kind 3 is the queue worker. An Error from runQueue resets runState to 1 under the
            // tasks lock, so the executor is not left at state 4, and then rethrows.
            3 -> try {
                runQueue()
            } catch (e: Error) {
                synchronized((target as OrderedExecutor).tasks) {
                    (target as OrderedExecutor).runState = 1
                }
                throw e
            }
            // Kind 4 runs target. Whether it returns or throws, the config entry in payload then
            // schedules its next run under the entry's lock.
            4 -> try {
                (target as Runnable).run()
            } finally {
                synchronized((payload as ConfigEntry).lock) {
                    (payload as ConfigEntry).scheduleNext()
                }
            }
            // Kind 5 completes the continuation from a ListenableFuture and blocks on get() if the
            // future is not done. A cancelled future cancels the continuation, a value resumes it,
            // and an ExecutionException resumes it with its cause as a failure.
            5 -> {
                val continuation = target as Continuation2
                val future = payload as ListenableFuture<*>
                if (future.isCancelled) {
                    continuation.cancel(null)
                } else {
                    try {
                        var interrupted = false
                        // An interrupt during get() is remembered and the wait retried. The
                        // interrupt flag is restored before resuming or rethrowing.
                        while (true) {
                            val value = try {
                                future.get()
                            } catch (e: InterruptedException) {
                                interrupted = true
                                continue
                            } catch (e: Throwable) {
                                if (interrupted) {
                                    Thread.currentThread().interrupt()
                                }
                                throw e
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                            continuation.resumeWith(value)
                            return
                        }
                    } catch (e: ExecutionException) {
                        val cause = e.cause!!
                        continuation.resumeWith(FailureResult(cause))
                    }
                }
            }
            // Kind 6 handles a connection outcome for the client found in manager.clients under
            // state.c_3; if no client is found, nothing happens. On success, state.a_5 is set. A
            // client that does not require an account connects with scopes taken from the base
            // only if that base reports requiring an account, otherwise with an empty set. A
            // client that does require an account connects only when an account accessor is stored
            // in state.d_2.
            6 -> {
                val outcome = payload as ConnectionOutcome
                val state = target as io.sentry.d5
                val manager = state.f_2 as ApiManager
                val client = state.b_3 as ClientHandle
                val connection = manager.clients.get(state.c_3 as ApiKey) as AccountClient?
                if (connection != null) {
                    if (outcome.isSuccess()) {
                        state.a_5 = true
                        if (!client.requiresAccount()) {
                            try {
                                val base = client as GmsClientBase
                                val scopes: Set<*> = if (base.requiresAccount()) base.scopes else Collections.EMPTY_SET
                                (client as BaseClient).connectService(null, scopes)
                            } catch (e: SecurityException) {
                                // A SecurityException disconnects the client and fails the
                                // connection with a ConnectionOutcome of code 10.
                                io.sentry.android.core.w0.e("GoogleApiManager", "Failed to get service from broker. ", e)
                                (client as BaseClient).disconnect("Failed to get service from broker.")
                                connection.fail(ConnectionOutcome(10, null, null), null)
                            }
                        } else if (state.a_5) {
                            val account = state.d_2 as AccountAccessor?
                            if (account != null) {
                                val scopes = state.e_2 as Set<*>?
                                (client as BaseClient).connectService(account, scopes)
                            }
                        }
                    } else {
                        // A failed outcome is passed unchanged to the connection's fail.
                        connection.fail(outcome, null)
                    }
                }
            }
            // Kind 7 runs CronetProviderInstaller.zza for the context and completes the sink with
            // null, or with the exception if that call throws.
            7 -> {
                val context = payload as Context
                val sink = target as ErrorSink
                try {
                    CronetProviderInstaller.zza(context)
                    sink.setResult(null)
                } catch (e: Exception) {
                    sink.setException(e)
                }
            }
            // Kind 8 reports a timeout. It records the failure with the fixed codes shown, then
            // passes the timeout outcome and a null value to callback.a.
            8 -> {
                val client = payload as BroadcastReceiverPendingResult
                val callback = target as com.revenuecat.purchases.google.usecase.b
                val outcome = BillingOutcomes.timeout
                client.recordFailure(24, 13, outcome)
                callback.a(outcome, null)
            }
            // Kind 9 acts as a watchdog. A future that is still running is cancelled with
            // interruption, a warning is logged, and the optional runnable in target runs. A
            // future that is already done or cancelled is left alone.
            9 -> {
                val future = payload as Future<*>
                if (!future.isDone && !future.isCancelled) {
                    val onTimeout = target as Runnable?
                    future.cancel(true)
                    BillingLog.warn("BillingClient", "Async task is taking too long, cancel it!")
                    onTimeout?.run()
                }
            }
            // Kind 10 follows the kind 8 pattern but answers with a ProductsResult built from two
            // empty sequences.
            10 -> {
                val client = payload as BroadcastReceiverPendingResult
                val callback = target as ProductsCallback
                val outcome = BillingOutcomes.timeout
                client.recordFailure(24, 7, outcome)
                val empty = ImmutableSeq.EMPTY
                callback.onResult(outcome, ProductsResult(empty, empty))
            }
            // Kind 11 follows the kind 8 pattern but answers with an empty sequence.
            11 -> {
                val client = payload as BroadcastReceiverPendingResult
                val callback = target as PurchasesCallback
                val outcome = BillingOutcomes.timeout
                client.recordFailure(24, 9, outcome)
                callback.onResult(outcome, ImmutableSeq.EMPTY)
            }
            // Kind 12 relays like continueWith. A cancelled task cancels the source. Otherwise the
            // continuation's return value becomes the source's result, and any exception it throws
            // fails the source.
            12 -> {
                val relay = target as ChainedContinuation
                val task = payload as Task<*>
                if (task.isCanceled) {
                    relay.source.setCanceled()
                } else {
                    val value: Any?
                    try {
                        value = relay.continuation.then(task)
                    } catch (e: RuntimeExecutionException) {
                        // A RuntimeExecutionException is unwrapped to its cause when that cause is
                        // an Exception, so the source fails with the underlying error rather than
                        // the wrapper.
                        if (e.cause is Exception) {
                            relay.source.setException(e.cause as Exception)
                            return
                        }
                        relay.source.setException(e)
                        return
                    } catch (e: Exception) {
                        relay.source.setException(e)
                        return
                    }
                    relay.source.setResult(value)
                }
            }
            // Kind 13 relays like continueWithTask. The continuation returns another task, and
            // that task's success, failure or cancellation reaches the relay through three
            // listeners on an immediate executor. A null task fails the relay with
            // NullPointerException. Exceptions are unwrapped as in kind 12.
            13 -> {
                val relay = target as ChainedContinuation
                val next: Task<*>?
                try {
                    next = relay.continuation.then(payload as Task<*>) as Task<*>?
                } catch (e: RuntimeExecutionException) {
                    if (e.cause is Exception) {
                        relay.source.setException(e.cause as Exception)
                        return
                    }
                    relay.source.setException(e)
                    return
                } catch (e: Exception) {
                    relay.source.setException(e)
                    return
                }
                if (next == null) {
                    relay.onFailure(NullPointerException("Continuation returned null"))
                } else {
                    val executor = ExecutorHolder.immediate
                    next.addOnSuccessListener(executor, relay)
                    next.addOnFailureListener(executor, relay)
                    next.addOnCanceledListener(executor, relay)
                }
            }
            14 -> completeListener()
            15 -> failListener()
            16 -> onServiceConnected()
            17 -> successListener()
            18 -> timeoutRequest()
            // Kind 19 passes payload's result to the TaskContinuation held in holder.lock. Reading
            // result from a failed task throws RuntimeExecutionException, which is unwrapped as in
            // kind 12. A CancellationException cancels the holder, and any returned task is
            // forwarded through listeners as in kind 13.
            19 -> {
                val holder = target as ResultCallback5
                val next: Task<*>?
                try {
                    next = (holder.lock as TaskContinuation).proceed((payload as Task<*>).result)
                } catch (e: RuntimeExecutionException) {
                    if (e.cause is Exception) {
                        holder.onFailure(e.cause as Exception)
                        return
                    }
                    holder.onFailure(e)
                    return
                } catch (e: CancellationException) {
                    holder.cancel()
                    return
                } catch (e: Exception) {
                    holder.onFailure(e)
                    return
                }
                if (next == null) {
                    holder.onFailure(NullPointerException("Continuation returned null"))
                } else {
                    val executor = ExecutorHolder.immediate
                    next.addOnSuccessListener(executor, holder)
                    next.addOnFailureListener(executor, holder)
                    next.addOnCanceledListener(executor, holder)
                }
            }
            else -> {
                // Any other kind runs the Callable in target and completes the task source in
                // payload. Exceptions pass through as they are, while other Throwables are wrapped
                // in RuntimeException.
                val taskSource = payload as TaskSource
                try {
                    taskSource.setResult((target as Callable<*>).call())
                } catch (e: Exception) {
                    taskSource.setException(e)
                } catch (e: Throwable) {
                    taskSource.setException(RuntimeException(e))
                }
            }
        }
    }

    /**
     * Only kind 3 has a custom form. It names the task in payload while one is running, and
     * otherwise the executor's runState as rendered by StateNames.
     */
    override fun toString(): String {
        when (kind) {
            3 -> {
                val running = payload as Runnable?
                if (running != null) {
                    return "SequentialExecutorWorker{running=" + running + "}"
                }
                val sb = StringBuilder("SequentialExecutorWorker{state=")
                sb.append(StateNames.describe((target as OrderedExecutor).runState))
                sb.append("}")
                return sb.toString()
            }
            else -> return super.toString()
        }
    }
}
