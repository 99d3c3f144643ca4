/*
 * Adapter that builds a Store from the cache's source and the sync object, then forwards Handle2's
 * editor flow, state, dispatch and subscription to it.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineScope;

public final class TrackingListener implements Handle2 {
    public final Store store;

    public TrackingListener(TrackingCache cache, TrackingSync sync) {
        store = ThemeAccess.create(cache.getSource(), null, null, sync, 6);
    }

    @Override
    public final Flow3 getEditor() {
        return store.stateFlow;
    }

    @Override
    public final void dispatch(Object o) {
        // Actions must be ProviderHolder3; anything else throws ClassCastException.
        ProviderHolder3 action = (ProviderHolder3) o;
        store.dispatch(action);
    }

    @Override
    public final void subscribe(CoroutineScope scope) {
        store.launch(scope);
    }

    @Override
    public final StateFlow getState() {
        return store.state;
    }
}
