/*
 * Ties an observer's active state to a LifecycleOwner's lifecycle. Each lifecycle event either
 * removes the observer, once the lifecycle is destroyed, or reports whether the lifecycle is at
 * least STARTED. detachObserver unregisters this object from the lifecycle itself.
 */
package unnamed;

public final class LifecycleStateObserver extends LifecycleObserverBase implements StateChangeListener {
    public final StateOwner owner;
    public final LifecycleOwner lifecycleOwner;

    public LifecycleStateObserver(StateOwner stateOwner, LifecycleOwner lifecycleOwner, ValueObserver observer) {
        this.owner = stateOwner;
        super(stateOwner, observer);
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        LifecycleState currentState = lifecycleOwner.getLifecycle().getCurrentState();
        // On DESTROYED the observer is removed from the state owner and no active-state update is
        // sent.
        if(currentState == LifecycleState.DESTROYED) {
            this.owner.removeObserver(this.observer);
            return;
        }
        // Repeat until the lifecycle state no longer changes during the update
        LifecycleState previousState = null;
        // For example, suppose the state is STARTED and the update moves the lifecycle to RESUMED.
        // The loop then runs a second time, and it stops once two reads in a row return the same
        // state.
        while(previousState != currentState) {
            this.activeStateChanged(this.isStarted());
            previousState = currentState;
            currentState = lifecycleOwner.getLifecycle().getCurrentState();
        }
    }

    @Override
    public final void detachObserver() {
        this.lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @Override
    public final boolean isOwnedBy(LifecycleOwner lifecycleOwner) {
        return this.lifecycleOwner == lifecycleOwner;
    }

    @Override
    public final boolean isStarted() {
        // Active means STARTED or any state above it, such as RESUMED.
        return this.lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(LifecycleState.STARTED);
    }
}
