/*
 * Wraps one Store, created at construction, behind Handle2. Actions go to the store's dispatch,
 * bind launches the store in a given scope, and getState and getSource expose the store's state
 * and stateFlow.
 */
package unnamed;

import java.util.List;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineScope;

public final class StateHolder10 implements Handle2 {
    public final Store store;

    public StateHolder10(SignInOptionsBuilder storeFactory, SignUpStoreUpdate state, List reducerProviders) {
        // The store is built once, from options created with false, the reducer providers and the
        // initial state. A holder always reuses this store.
        this.store = ThemeAccess.createStore(storeFactory.buildOptions(false), null, reducerProviders, state, 2);
    }

    @Override // unnamed.Handle2
    public final Flow3 getSource() {
        return this.store.stateFlow;
    }

    @Override // unnamed.Handle2
    public final void dispatch(Object action) {
        // An action that is not a StoreAction fails with ClassCastException at this cast.
        this.store.dispatch((StoreAction) action);
    }

    @Override // unnamed.Handle2
    public final void bind(CoroutineScope scope) {
        this.store.launch(scope);
    }

    @Override // unnamed.Handle2
    public final StateFlow getState() {
        return this.store.state;
    }
}
