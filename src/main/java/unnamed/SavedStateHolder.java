/*
 * Wraps a MetricsDispatcher store that keeps saved values in three maps (regular values, value
 * flows and providers), alongside a map of pending handles. get prefers a non-null flow value over
 * the regular map and drops a key from all three maps if reading it throws ClassCastException. set
 * checks the value's class, pushes the value to any pending ConnectionListener, then writes it to
 * the store.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlinx.coroutines.flow.StateFlow;

public final class SavedStateHolder {
    public final LinkedHashMap pending;
    public final MetricsDispatcher savedStateStore;

    public SavedStateHolder() {
        this.pending = new LinkedHashMap();
        this.savedStateStore = new MetricsDispatcher(LoadState.create());
    }

    public final Object get(final String key) {
        MetricsDispatcher store = this.savedStateStore;
        LinkedHashMap savedState = (LinkedHashMap) store.regular;
        LinkedHashMap _savedStateFlows = (LinkedHashMap) store.flows;
        try {
            // A flow holding null falls through, and the regular entry for the key is returned
            // instead.
            SavedValueFlow flow = (SavedValueFlow) _savedStateFlows.get(key);
            if (flow != null) {
                Object value = ((StateFlow) flow).getValue();
                if (value != null) {
                    return value;
                }
            }
            return savedState.get(key);
        } catch (ClassCastException unused) {
            savedState.remove(key);
            LinkedHashMap _savedStateValues = (LinkedHashMap) store.providers;
            _savedStateValues.remove(key);
            _savedStateFlows.remove(key);
            return null;
        }
    }

    public final void set(final Object object, final String key) {
        if (object != null) {
            List acceptedClasses = SavedStateSupport.acceptedClasses;
            boolean accepted = false;
            // A non-null value must be an instance of one of the accepted classes. An empty list
            // accepts nothing, so every non-null value then throws IllegalArgumentException; null
            // skips the check.
            if (acceptedClasses == null || !acceptedClasses.isEmpty()) {
                Iterator iterator = acceptedClasses.iterator();
                while (iterator.hasNext()) {
                    if (((Class) iterator.next()).isInstance(object)) {
                        accepted = true;
                        break;
                    }
                }
            }
            if (!accepted) {
                throw new IllegalArgumentException(("Can't put value with type " + object.getClass() + " into saved state").toString());
            }
        } else {
            List acceptedClasses = SavedStateSupport.acceptedClasses;
        }
        Object pendingHandle = this.pending.get(key);
        // Only a pending entry that is a ConnectionListener receives the new value; the store is
        // updated in either case.
        ConnectionListener handle = pendingHandle instanceof ConnectionListener ? (ConnectionListener) pendingHandle : null;
        if (handle != null) {
            handle.setValue(object);
        }
        this.savedStateStore.set(object, key);
    }

    public SavedStateHolder(MapBuilder mapBuilder) {
        this.pending = new LinkedHashMap();
        this.savedStateStore = new MetricsDispatcher(mapBuilder);
    }
}
