/*
 * Runs a ScopeRunner as a SuspendTask2 through CoroutineLauncher.launchAndAwait, and holds a
 * SetStateAction scope, a TimeoutWatcher tied to itself and a MutationLock. execute passes
 * COROUTINE_SUSPENDED straight back so the caller suspends, and otherwise returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ScopedExecutor implements TaskExecutor {
    public final SetStateAction scope;
    public final TimeoutWatcher timeoutWatcher;
    public final MutationLock lock;

    public ScopedExecutor(SetStateAction scope) {
        super();
        this.scope = scope;
        this.timeoutWatcher = new TimeoutWatcher(this);
        this.lock = new MutationLock();
    }

    @Override
    public final Object execute(ScopeRunner runner, ContinuationCallback continuation) {
        MutationPriority priority = MutationPriority.Default;
        Object result = CoroutineLauncher.launchAndAwait(
                new SuspendTask2(this, runner, null), continuation);

        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
