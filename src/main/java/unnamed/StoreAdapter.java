/*
 * Adapter exposing a Store through Handle2, with every method forwarding straight to the wrapped
 * Store.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineScope;

public final class StoreAdapter implements Handle2 {
    public final Store delegate;

    public StoreAdapter(ImportOptionsFactory importOptionsFactory, SkipFlowStore skipFlowStore, EmptyValues list) {
        // The Store is built from the static import-source list, an empty list, the passed list
        // and skipFlowStore; the factory instance passed in is not used.
        this.delegate = new Store(ImportOptionsFactory.buildImportSources(), EmptyValues.INSTANCE, list, skipFlowStore);
    }

    @Override
    public final Flow3 stateFlow() {
        return this.delegate.stateFlow;
    }

    @Override
    public final void dispatch(Object obj) {
        // Actions must be StoreAction instances, or the cast throws ClassCastException.
        this.delegate.dispatch((StoreAction) obj);
    }

    @Override
    public final void launch(CoroutineScope coroutineScopeHolder) {
        this.delegate.launch(coroutineScopeHolder);
    }

    @Override
    public final StateFlow getState() {
        return this.delegate.state;
    }
}
