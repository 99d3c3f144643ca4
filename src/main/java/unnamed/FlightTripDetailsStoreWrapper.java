/*
 * Wraps a Store for the flight trip details screen. The constructor builds the initial state from
 * the screen arguments and gives the store four start-up commands. The other methods forward state
 * reads, subscription and events to that store. Events passed to dispatch must be
 * FlightTripDetailsEvent instances, or the cast throws.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import ru.obletro.byair.features.flight_trip.details.store.commands.FlightTripDetailsStoreCommand;

public final class FlightTripDetailsStoreWrapper implements Handle2 {
    public final Store store;

    public FlightTripDetailsStoreWrapper(FlightTripDetailsArgs args,
                                         FlightTripDetailsStateFactory factory,
                                         FlightTripDetailsReducer reducer,
                                         List middlewares) {
        // The state is created before the store, from the same args that also supply the commands.
        FlightTripDetailsState state = factory.create(args);
        // The trip id and the trip object are both read from args.getDetails().getTrip(), so args
        // must carry trip details before construction.
        List commands = Arrays.asList(new FlightTripDetailsStoreCommand[]{
                new FlightTripDetailsStoreCommand.LoadTrip(
                        args.getDetails().getTrip().getId()),
                new FlightTripDetailsStoreCommand.SubscribeToUserProStatus(),
                new FlightTripDetailsStoreCommand.SubscribeToFoldableExpanded(),
                new FlightTripDetailsStoreCommand.UpdateMapProvider(args.getDetails().getTrip())
        });
        Store createdStore = new Store(state, commands, middlewares, reducer);
        this.store = createdStore;
    }

    @Override
    public final CurrentSource getState() {
        return this.store.state;
    }

    @Override
    public final Flow3 getStateFlow() {
        return this.store.stateFlow;
    }

    @Override
    public final void subscribe(CoroutineScope scope) {
        // The store runs its work in the scope the caller passes in.
        this.store.launch(scope);
    }

    @Override
    public final void dispatch(Object event) {
        FlightTripDetailsEvent detailsEvent = (FlightTripDetailsEvent) event;
        this.store.dispatch(detailsEvent);
    }


}
