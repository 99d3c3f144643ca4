/*
 * StoreHost that builds one Store at construction and forwards every host call to it.
 */
package unnamed;

import java.util.List;

public final class SharedStateHolder2 implements StoreHost {
    public final Store store;

    public SharedStateHolder2(ProviderType propertiesInitializer, MiddlewareType contextInitializer, List list) {
        // The store starts from the properties initializer's default initial state with a fresh
        // StateReducer, plus the given list and context initializer.
        this.store = StoreFactory.create(propertiesInitializer.build(propertiesInitializer.defaults.initialState, new StateReducer()), null, list, contextInitializer, 2);
    }

    @Override // unnamed.StoreHost
    public final Flow3 getStateFlow() {
        return this.store.stateFlow;
    }

    @Override // unnamed.StoreHost
    public final void dispatch(Object action) {
        // An argument that is not a StoreAction fails here with a ClassCastException.
        StoreAction storeAction = (StoreAction) action;
        this.store.dispatch(storeAction);
    }

    @Override // unnamed.StoreHost
    public final void launch(CoroutineScopeHolder owner) {
        this.store.launch(owner);
    }

    @Override // unnamed.StoreHost
    public final CurrentSource getState() {
        return this.store.state;
    }
}
