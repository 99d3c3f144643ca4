/*
 * Lifecycle observer that runs a coroutine between two lifecycle events. On startEvent it launches
 * block in scope and keeps the job in jobHolder; on stopEvent it cancels and forgets that job. On
 * ON_DESTROY it resumes continuation with Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ScopedJobObserver implements LifecycleObserver {
    public final LifecycleEvent startEvent;
    public final JsonHolder2 jobHolder;
    public final CoroutineScopeHolder scope;
    public final LifecycleEvent stopEvent;
    public final Continuation2 continuation;
    public final MutationLock coroutineContext;
    public final ScopeRunner block;

    public ScopedJobObserver(LifecycleEvent startEvent, JsonHolder2 jobHolder, CoroutineScopeHolder scope, LifecycleEvent stopEvent, Continuation2 continuation, MutationLock coroutineContext, ScopeRunner block) {
        this.startEvent = startEvent;
        this.jobHolder = jobHolder;
        this.scope = scope;
        this.stopEvent = stopEvent;
        this.continuation = continuation;
        this.coroutineContext = coroutineContext;
        this.block = block;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        LifecycleEvent startEvent = this.startEvent;
        JsonHolder2 jobHolder = this.jobHolder;
        // The early return means the stop and destroy checks below never run for startEvent.
        if (event == startEvent) {
            ScopeRunner block = this.block;
            MutationLock coroutineContext = this.coroutineContext;
            SuspendTask3 suspendTask = new SuspendTask3(coroutineContext, block, null, 9);
            // The new job replaces jobHolder.job without cancelling any job already stored there.
            jobHolder.job = CoroutineLauncher.launch(scope, null, null, suspendTask, 3);
            return;
        }
        // This is not an else branch of the destroy check, so when stopEvent is ON_DESTROY the job
        // is cancelled and the continuation resumed in the same call.
        if (event == stopEvent) {
            CompletionHandle job = (CompletionHandle) jobHolder.job;
            if (job != null) {
                job.cancel(null);
            }
            // Cleared even when no job existed, so a repeated stop only skips the cancel.
            jobHolder.job = null;
        }
        if (event == LifecycleEvent.ON_DESTROY) {
            Result2 result = Results.COMPANION;
            Unit unit = Unit.INSTANCE;
            continuation.resumeWith(unit);
        }
    }
}
