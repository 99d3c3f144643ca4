/*
 * Keeps a listener attached to a LifecycleOwner2. The constructor registers it at once, and
 * release unregisters it and clears the reference.
 */
package unnamed;

public final class ObserverRegistration {

    public final LifecycleOwner2 observable;
    public StateChangeListener observer;

    public ObserverRegistration(LifecycleOwner2 observable, StateChangeListener observer) {
        this.observable = observable;
        this.observer = observer;
        observable.addObserver(observer);
    }

    public final void release() {
        observable.removeObserver(observer);
        observer = null;
    }
}
