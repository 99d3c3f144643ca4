/*
 * Registers observers on one LifecycleOwner2 and remembers them, so clearObservers can unregister
 * exactly those and then empty its list.
 */
package unnamed;

import java.util.ArrayList;

public final class ObserverRegistry {
    public final LifecycleOwner2 observable;
    public final ArrayList observers;

    public ObserverRegistry(LifecycleOwner2 observable) {
        this.observable = observable;
        this.observers = new ArrayList<>();
    }

    public final void addObserver(ActivityResultObserver observerRef) {
        this.observable.addObserver(observerRef);
        // Duplicates are kept, so an observer that is added twice is passed to removeObserver
        // twice.
        this.observers.add(observerRef);
    }

    public final void clearObservers() {
        ArrayList arrayList = this.observers;
        for (StateChangeListener listener : (ArrayList<StateChangeListener>) arrayList) {
            this.observable.removeObserver(listener);
        }
        arrayList.clear();
    }
}
