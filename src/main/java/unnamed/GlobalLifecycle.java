/*
 * A lifecycle that is permanently RESUMED and shared through one instance. addObserver immediately
 * drives an observer through onCreate, onStart and onResume, in that order, using the shared
 * owner. Observers are never stored, so removeObserver has nothing to undo.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

public final class GlobalLifecycle extends LifecycleOwner2 {
    public static final GlobalLifecycle instance = new GlobalLifecycle();
    public static final GlobalOwner owner = new GlobalOwner();

    @Override
    public final LifecycleState getCurrentState() {
        return LifecycleState.RESUMED;
    }

    @Override
    public final void addObserver(DiskPolicy diskPolicy) {
        // Only DefaultLifecycleObserver is accepted; any other observer type raises
        // IllegalArgumentException naming that observer.
        if (diskPolicy instanceof DefaultLifecycleObserver) {
            DefaultLifecycleObserver defaultLifecycleObserver = (DefaultLifecycleObserver) diskPolicy;
            defaultLifecycleObserver.onCreate(owner);
            defaultLifecycleObserver.onStart(owner);
            defaultLifecycleObserver.onResume(owner);
            return;
        }
        throw new IllegalArgumentException(diskPolicy + " must implement androidx.lifecycle.DefaultLifecycleObserver.");
    }

    @Override
    public final void removeObserver(DiskPolicy diskPolicy) {
    }

    @Override
    public final String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
