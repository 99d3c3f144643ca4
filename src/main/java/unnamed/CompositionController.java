/*
 * Abstract controller that subclasses complete with composing, snapshot and memory-handle
 * creation, state queries (active, disposed, paused, running) and registration of coroutine job
 * handles. Compositions start through startComposition and are redone through
 * recomposeWithOverride, which also takes the previous result. The hooks onActivate, onApplied,
 * onRemembered and onReset do nothing unless overridden.
 */
package unnamed;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public abstract class CompositionController {
    public CompositionController() {
        super();
    }

    public abstract void compose(CoroutineJobHandle handle, Function2 content);

    public abstract Producer createMemoryHandle(StatsSource source);

    public abstract ResultNormalizer createSnapshot(CallbackAdapter adapter);

    public abstract CoroutineContext getCoroutineContext();

    public abstract long getContextId();

    /**
     * The default returns the shared CompositionScopes.EMPTY; subclasses override it to provide
     * their own scopes.
     */
    public CompositeSource getScopeProvider() {
        return CompositionScopes.EMPTY;
    }

    public abstract ps3 getSnapshotState();

    public abstract boolean isActive();

    public abstract boolean isDisposed();

    public abstract boolean isPaused();

    public abstract boolean isRunning();

    public void onActivate() {
    }

    public void onApplied(Composer composer) {
    }

    public void onRemembered(Composer composer) {
    }

    public void onReset() {
    }

    public abstract void recordComposition(TraceDispatch scope);

    public abstract void recordSavedStates(Set states);

    public abstract CompositionResult recomposeWithOverride(CoroutineJobHandle handle, CompositionPolicy policy, CompositionResult previous);

    public abstract void register(CoroutineJobHandle handle);

    public abstract CompositionResult startComposition(CoroutineJobHandle handle, CompositionPolicy policy, Function2 content);

    public abstract void unregister(CoroutineJobHandle handle);

    public abstract void unregisterAll(CoroutineJobHandle handle);
}
