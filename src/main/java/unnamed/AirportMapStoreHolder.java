/*
 * Wraps one Store built from a factory-supplied initial view state, a single bootstrap load
 * command, the given middlewares and the reducer. State, events, lifecycle binding and dispatched
 * actions are all forwarded straight to that store.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.store.commands.NewAirportMapStoreCommand;

public final class AirportMapStoreHolder implements Handle2 {
    public final Store store;

    public AirportMapStoreHolder(ParcelableRecord2 launchViewMode, ModelFactory storeFactory, AirportMapReducer reducer, List middlewares) {
        List bootstrapperCommands;
        Store store;
        // getClass() here only makes a null factory throw; the initial state itself comes from the
        // static ModelFactory.initialState().
        storeFactory.getClass();
        AirportMapViewState viewState = ModelFactory.initialState();
        // The store starts with exactly one bootstrap command, a LoadData carrying the launch view
        // mode's argument.
        bootstrapperCommands = Collections.singletonList(new NewAirportMapStoreCommand.LoadData(launchViewMode.getArgument()));
        store = new Store(viewState, bootstrapperCommands, middlewares, reducer);
        this.store = store;
    }

    @Override
    public final CurrentSource getState() {
        return this.store.state;
    }

    @Override
    public final Flow3 getEvents() {
        return this.store.events;
    }

    @Override
    public final void bind(CoroutineScopeHolder lifecycleScope) {
        this.store.launch(lifecycleScope);
    }

    @Override
    public final void dispatch(Object action) {
        // Anything other than an AirportMapAction fails here with a ClassCastException before it
        // reaches the store.
        AirportMapAction airportMapAction = (AirportMapAction)action;
        this.store.dispatch(airportMapAction);
    }
}
