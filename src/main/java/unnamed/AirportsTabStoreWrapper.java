/*
 * Adapts a Store to the MviFeature interface, forwarding state, news, dispatch and binding
 * straight to the wrapped store with no extra logic. The constructor seeds the store with the
 * initial airports-tab state and four startup commands, passed in together with the injected
 * command handlers and reducer.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import ru.obletro.byair.features.airports_tab.store.commands.AirportsTabStoreCommand;

public final class AirportsTabStoreWrapper implements MviFeature<AirportsTabState, AirportsTabAction, AirportsTabEvent> {
    public final Store store;

    public AirportsTabStoreWrapper(AirportsTabStoreReducer reducer, List commandHandlers, AirportsTabStateBuilder stateBuilder) {
        // Throws NullPointerException when stateBuilder is null.
        stateBuilder.getClass();
        // The four startup commands observe data for the All filter, observe settings, and listen
        // to favorites changes and to screen-opened changes.
        List commands = Arrays.asList(new AirportsTabStoreCommand[]{new AirportsTabStoreCommand.ObserveData(AirportsFilter.All.INSTANCE), new AirportsTabStoreCommand.ObserveSettings(), new AirportsTabStoreCommand.ListenToFavoritesChanges(), new AirportsTabStoreCommand.ListenToScreenOpenedChanges()});
        store = new Store(AirportsTabState.Companion.getInitial(), commands, commandHandlers, reducer);
    }

    @Override
    public final MutableStateFlow<AirportsTabState> getState() {
        return store.getState();
    }

    @Override
    public final Flow<AirportsTabEvent> observeNews() {
        return store.observeNews();
    }

    @Override
    public final void dispatch(AirportsTabAction action) {
        // The cast repeats the parameter type, so a dispatched action reaches the store unchanged.
        AirportsTabAction typed = (AirportsTabAction) action;
        store.dispatch(typed);
    }

    @Override
    public final void bind(CoroutineScope scope) {
        store.bind(scope);
    }
}
