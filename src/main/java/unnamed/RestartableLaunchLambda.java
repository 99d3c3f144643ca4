/*
 * Restarts a watch coroutine whenever a new long value arrives. Each call cancels the previously
 * launched job if it is still active, then launches a fresh LaunchedWatchBlock in the captured
 * scope. The shared ObjectRef carries the current job from one call to the next, so each launch
 * replaces the job the previous call started. The body never suspends.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class RestartableLaunchLambda extends SuspendLambda implements SuspendFunction3 {
    public FlowCollector3 collector;
    /**
     * The long unboxed from invoke's second argument, passed on to the launched block.
     */
    public long value;
    public final double bottom;
    public final List $classes;
    public final TypedListener $this_watch;
    public final CoroutineScope $this_watch_onEach;
    public final boolean $includeParent;
    public final StateHandle debugName;
    public final ObjectRef $job;
    public final WatchConfig $lifecycle;
    public final StateHandle onEnter;
    public final StateHandle onExit;
    public final double $right;
    public final Animator2 view;

    public RestartableLaunchLambda(ObjectRef mutableJob, CoroutineScope coroutineScope, TypedListener typedListener, List list, WatchConfig watchConfig, StateHandle stateHandle, StateHandle stateHandle2, boolean z, double d, double d2, StateHandle stateHandle3, Animator2 animator2, Continuation continuation) {
        // Arity 3 matches invoke's collector, boxed long and continuation.
        super(3, continuation);
        this.$job = mutableJob;
        this.$this_watch_onEach = coroutineScope;
        this.$this_watch = typedListener;
        this.$classes = list;
        this.$lifecycle = watchConfig;
        this.onEnter = stateHandle;
        this.onExit = stateHandle2;
        this.$includeParent = z;
        this.$right = d;
        this.bottom = d2;
        this.debugName = stateHandle3;
        this.view = animator2;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        FlowCollector3 flowCollector3 = (FlowCollector3) o;
        long j = ((LongBox) o1).value;
        Continuation continuation = (Continuation) o2;
        // A fresh instance per call gives each invocation its own collector and value, while the
        // captured state, including the job holder, stays shared.
        RestartableLaunchLambda restartableLaunchLambda = new RestartableLaunchLambda(this.$job, this.$this_watch_onEach, this.$this_watch, this.$classes, this.$lifecycle, this.onEnter, this.onExit, this.$includeParent, this.$right, this.bottom, this.debugName, this.view, continuation);
        restartableLaunchLambda.collector = flowCollector3;
        restartableLaunchLambda.value = j;
        return restartableLaunchLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FlowCollector3 collector = this.collector;
        long value = this.value;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure.
        ResultKt.throwOnFailure(obj);
        ObjectRef mutableJob = this.$job;
        Job completionHandle = (Job) mutableJob.element;
        // An inactive previous job is not cancelled; the assignment below simply replaces it.
        if (completionHandle != null && completionHandle.isActive()) {
            Job completionHandle2 = (Job) mutableJob.element;
            if (completionHandle2 != null) {
                completionHandle2.cancel(null);
            }
            mutableJob.element = null;
        }
        // The new block receives the latest value and collector together with all captured state.
        // The job it returns is the one the next call will cancel.
        mutableJob.element = CoroutineLauncher.launch(this.$this_watch_onEach, null, null, new LaunchedWatchBlock(this.$this_watch, this.$classes, value, collector, this.$lifecycle, this.onEnter, this.$this_watch_onEach, this.onExit, this.$includeParent, this.$right, this.bottom, this.debugName, this.view, null), 3);
        // Returns without suspending, while the launched job runs on its own in the scope.
        return Unit.INSTANCE;
    }
}
