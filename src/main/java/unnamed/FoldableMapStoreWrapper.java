/*
 * Adapts one Store, built in the constructor, to the Handle2 interface. The state flow, current
 * state, input dispatch and start all delegate to that same Store.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import ru.obletro.byair.features.foldable_map.store.commands.FoldableMapCommand;

public final class FoldableMapStoreWrapper implements Handle2 {
    public final Store store;

    public FoldableMapStoreWrapper(final StateReducer stateReducer, final List list) {
        // The store starts from the default map state with the flag set to true. It has one
        // initial command, which subscribes to map data. The given list and reducer are handed to
        // the Store.
        this.store = new Store(
                new FoldableMapViewState(MultiPurposeHelper.defaultMapState(), true),
                Collections.singletonList(new FoldableMapCommand.SubscribeToMapData()),
                list,
                stateReducer
        );
    }

    @Override
    public final Flow3 stateFlow() {
        return this.store.stateFlow;
    }

    @Override
    public final void accept(final Object o) {
        // Inputs must be DelegateInterface instances; any other object makes this cast throw
        // ClassCastException.
        this.store.dispatch((DelegateInterface) o);
    }

    @Override
    public final void start(final CoroutineScopeHolder coroutineScopeHolder) {
        this.store.launch(coroutineScopeHolder);
    }

    @Override
    public final CurrentSource getState() {
        return this.store.state;
    }
}
