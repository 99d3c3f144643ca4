package unnamed;

/**
 * Notified when the state of an observed {@link LifecycleOwner} changes.
 */
public interface StateChangeListener extends DiskPolicy {

    /**
     * Receives the owner and the event that caused the change.
     */
    void onStateChanged(LifecycleOwner observable, LifecycleEvent state);
}
