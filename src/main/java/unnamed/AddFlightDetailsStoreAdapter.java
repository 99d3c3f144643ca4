package unnamed;

import java.util.Collections;
import java.util.List;

import ru.obletro.byair.features.add_flight_details.store.commands.AddFlightsDetailsStoreCommand;

/**
 * Wraps a Store created for one booking field, which starts by running the UpdateInitialState
 * command.
 */
public final class AddFlightDetailsStoreAdapter implements Handle2 {
    public final Store store;

    public AddFlightDetailsStoreAdapter(BookingField bookingField, BookingDetailsFactory storeFactory, AddFlightDetailsReducer boardingPassStoreWrapper, List list) {
        store = new Store(BookingDetailsFactory.createForField(bookingField), Collections.singletonList(AddFlightsDetailsStoreCommand.UpdateInitialState.INSTANCE), list, boardingPassStoreWrapper);
    }

    @Override
    public final CurrentSource getState() {
        return store.state;
    }

    @Override
    public final Flow3 getEffects() {
        // Effects are taken from the store's stateFlow.
        return store.stateFlow;
    }

    @Override
    public final void subscribe(CoroutineScope coroutineScope) {
        // The store is launched in the scope passed in, so it stops when that scope is cancelled.
        store.launch(coroutineScope);
    }

    @Override
    public final void dispatch(Object obj) {
        // Only StoreAction objects are accepted; anything else fails the cast.
        store.dispatch((StoreAction) obj);
    }
}
