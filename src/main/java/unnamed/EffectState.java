/*
 * Runs a coroutine scope whose timeout can be moved later or earlier while work is in progress.
 * The deadline is stored as absolute wall-clock milliseconds and is null until the first accepted
 * timeout. scheduleTimeout cancels the scope at once when the timeout is zero or negative.
 * Otherwise it compares the new timeout with the time left, and when the new one is accepted it
 * records the deadline and launches a CoroutineTask. That task is swapped into the shared job
 * reference, and the task it replaces is cancelled.
 */
package unnamed;

import kotlin.time.DurationUnit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import androidx.glance.session.TimeoutCancellationException;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EffectState implements CoroutineScope {
    /**
     * Holds the most recently launched timeout coroutine, so a newer schedule can find the older
     * one and cancel it.
     */
    public final AtomicReference job;
    public final Function2 block;
    /**
     * Epoch milliseconds of the current deadline; null means no timeout has been accepted yet.
     */
    public final AtomicReference<Long> deadline;
    public final CoroutineScope delegate;
    public final CoroutineScope scope;
    public final TimeSource timeSource;

    public EffectState(CoroutineScope coroutineScope, TimeSource timeSource, CoroutineScope scope, Function2 block, AtomicReference job) {
        this.timeSource = timeSource;
        this.scope = scope;
        this.block = block;
        this.job = job;
        this.delegate = coroutineScope;
        this.deadline = new AtomicReference<>(null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.delegate.getCoroutineContext();
    }

    public final long getRemainingTime() {
        long millis;
        Long deadlineMillis = this.deadline.get();
        if (deadlineMillis != null) {
            // This is negative once the deadline has passed; with a deadline of 10000 and a
            // current time of 9400 it gives 600 ms.
            long remainingMillis = deadlineMillis.longValue() - System.currentTimeMillis();
            ConstructorMarkerHolder constructorMarkerHolder = Dispatchers2.companion;
            millis = ComposeRenderer.toDuration(remainingMillis, DurationUnit.MILLISECONDS);
        } else {
            // no deadline has been set yet
            ConstructorMarkerHolder constructorMarkerHolder2 = Dispatchers2.companion;
            // With no deadline the remaining time is infinite, so a first positive timeout
            // compares as not shorter and is accepted.
            millis = Dispatchers2.INFINITE;
        }
        return millis;
    }

    public final void scheduleTimeout(long timeoutMillis) {
        // A zero or negative timeout cancels the whole scope without updating the deadline or
        // launching a task.
        if (Dispatchers2.toMillis(timeoutMillis) <= 0) {
            CoroutineLauncher.cancel(this.scope, new TimeoutCancellationException("Timed out immediately", this.block.hashCode()));
            return;
        }
        int comparison = Dispatchers2.compare(getRemainingTime(), timeoutMillis);
        // only move the deadline when the new timeout ends no later than the current one
        if (comparison >= 0) {
            Long newDeadline = Long.valueOf(System.currentTimeMillis() + Dispatchers2.toMillis(timeoutMillis));
            this.deadline.set(newDeadline);
            TimeSource timeSource = this.timeSource;
            CoroutineScope coroutineScopeHolder = this.scope;
            Function2 function2 = this.block;
            LaunchedCoroutine launchedCoroutine = BuildersKt.launch(coroutineScopeHolder, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(this, timeSource, coroutineScopeHolder, function2, null, 26));
            // getAndSet swaps in the new task and returns the previous one in a single atomic
            // step, so each replaced task is cancelled once.
            CompletionHandle andSet = (CompletionHandle) this.job.getAndSet(launchedCoroutine);
            if (andSet != null) {
                andSet.cancel(null);
            }
        }
    }
}
