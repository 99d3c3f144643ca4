/*
 * Wraps a Store of airport tips and exposes it through the Handle2 interface, forwarding state
 * reads, launching and dispatch to that store. The store starts from the repository's initial
 * state and a single startup command that subscribes to screen-opened events, with the given
 * middlewares and reducer.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import ru.obletro.byair.features.user_tips.store.commands.UserAirportTipsStoreCommand;

public final class AirportTipsStoreWrapper implements Handle2 {
    public final Store store;

    public AirportTipsStoreWrapper(UserAirportTipsRepository repository, UserAirportTipsReducer reducer, List middlewares) {
        TipsStoreState initialState = new TipsStoreState(UserAirportTipsRepository.initialState());
        // singletonList gives an immutable list holding just this one command.
        List commands = Collections.singletonList(UserAirportTipsStoreCommand.SubscribeToScreenOpened.INSTANCE);
        this.store = new Store(initialState, commands, middlewares, reducer);
    }

    @Override // unnamed.Handle2
    public final Flow3 getStateFlow() {
        return this.store.stateFlow;
    }

    @Override // unnamed.Handle2
    public final void launch(CoroutineScopeHolder coroutine) {
        this.store.launch(coroutine);
    }

    @Override // unnamed.Handle2
    public final CurrentSource getState() {
        return this.store.state;
    }

    @Override // unnamed.Handle2
    public final void dispatch(Object r) {
        // Any argument that is not a TipsAction fails here with ClassCastException before reaching
        // the store.
        TipsAction action = (TipsAction) r;
        this.store.dispatch(action);
    }
}
