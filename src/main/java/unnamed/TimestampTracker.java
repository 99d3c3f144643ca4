package unnamed;

/**
 * Wraps a lifecycle observer and tracks the state during dispatch.
 */
public final class TimestampTracker {
    public u8b mLifecycleObserver;
    public k8b mState;

    public final void handleEvent(c9b owner, j8b event) {
        k8b newState = event.a();
        k8b currentState = mState;
        // Dispatch with the lower of the two states, then settle on the event's target state.
        mState = newState.compareTo(currentState) < 0 ? newState : currentState;
        // While the observer runs, mState never exceeds either of the two states.
        mLifecycleObserver.b(owner, event);
        mState = newState;
    }
}
