/*
 * Wraps a Store for the flights filter screen. It seeds the store with feature A's initial state
 * and a single LoadFilters command, then forwards state reads, dispatches and subscription to it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import ru.obletro.byair.features.my_flights_tab.sub_features.my_flights_filter.store.commands.MyFlightsFilterStoreCommand;

public final class MyFlightsFilterViewStore implements Handle2 {

    public final Store store;

    public MyFlightsFilterViewStore(FlightsFeatureC flightsFeatureC, FlightsFeatureA flightsFeatureA, List list) {
        FlightsFilterState initialState = flightsFeatureA.getInitialState();
        // The LoadFilters command, with both arguments null, is the only startup command handed to
        // the store.
        List singletonList = Collections.singletonList(new MyFlightsFilterStoreCommand.LoadFilters(null, null));
        this.store = new Store(initialState, singletonList, list, flightsFeatureC);
    }

    @Override
    public final Flow3 getStateFlow() {
        return this.store.stateFlow;
    }

    @Override
    public final void dispatch(Object obj) {
        // Any action that is not a FlightsFilterAction fails the cast with ClassCastException.
        FlightsFilterAction action = (FlightsFilterAction) obj;
        this.store.dispatch(action);
    }

    @Override
    public final void subscribe(CoroutineScopeHolder coroutineScopeHolder) {
        this.store.launch(coroutineScopeHolder);
    }

    @Override
    public final CurrentSource getState() {
        return this.store.state;
    }
}
