/*
 * Presents a Store as an MVI feature. The constructor builds the store, and every feature method
 * then hands its call straight to that store: state reads, news, binding to a coroutine scope and
 * intent dispatch.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import ru.obletro.byair.features.add_flight_details.store.commands.AddFlightsDetailsStoreCommand;

public final class AddFlightDetailsStoreAdapter implements MviFeature<AddFlightsDetailsViewState, DetailsIntent, DetailsLabel> {
    public final Store<AddFlightsDetailsViewState, DetailsIntent, AddFlightsDetailsStoreCommand, DetailsLabel> store;

    public AddFlightDetailsStoreAdapter(BookingField bookingField, BookingDetailsFactory stateBuilder, AddFlightDetailsReducer reducer, List commandHandlers) {
        // The starting state is derived only from the booking field. UpdateInitialState is queued
        // as the single startup command, together with the given command handlers and the reducer.
        store = new Store<>(BookingDetailsFactory.createForField(bookingField), Collections.<AddFlightsDetailsStoreCommand>singletonList(AddFlightsDetailsStoreCommand.UpdateInitialState.INSTANCE), commandHandlers, reducer);
    }

    @Override
    public final MutableStateFlow<AddFlightsDetailsViewState> getState() {
        // Returns the store's own mutable flow, so a value written through this reference reaches
        // the store's state.
        return store.getState();
    }

    @Override
    public final Flow<DetailsLabel> observeNews() {
        // Effects are taken from the store's news.
        return store.observeNews();
    }

    @Override
    public final void bind(CoroutineScope coroutineScope) {
        store.bind(coroutineScope);
    }

    @Override
    public final void dispatch(DetailsIntent intent) {
        store.dispatch(intent);
    }
}
