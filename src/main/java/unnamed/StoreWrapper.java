package unnamed;

import java.util.List;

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
        StoreAction action = (StoreAction) obj;
        this.delegate.dispatch(action);
    }

    @Override
    public final void dispatch(CoroutineScopeHolder coroutineScope) {
        this.delegate.launch(coroutineScope);
    }

    @Override
    public final CurrentSource getState() {
        return this.delegate.state;
    }
}
