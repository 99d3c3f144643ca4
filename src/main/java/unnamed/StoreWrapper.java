/*
 * Adapts a StoreDelegate to StoreContract; the delegate is built from the spec's initial state,
 * the list and the view model. The state flows come straight from the delegate, and the coroutine
 * scope starts the delegate.
 */
package unnamed;

import java.util.List;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineScope;

public final class StoreWrapper implements StoreContract {
    public final StoreDelegate delegate;

    public StoreWrapper(StoreSpec storeSpec, CreateAirportTipViewModel createAirportTipViewModel, List list) {
        this.delegate = ThemeAccess.createStore(storeSpec.getInitialState(), null, list, createAirportTipViewModel, 2);
    }

    @Override
    public final Flow3 getScope() {
        return this.delegate.stateFlow;
    }

    @Override
    public final void send(Object obj) {
        // Only StoreAction objects can be sent; any other type fails with ClassCastException
        // before reaching the delegate.
        StoreAction action = (StoreAction) obj;
        this.delegate.dispatch(action);
    }

    @Override
    public final void dispatch(CoroutineScope coroutineScope) {
        this.delegate.launch(coroutineScope);
    }

    @Override
    public final StateFlow getState() {
        return this.delegate.state;
    }
}
