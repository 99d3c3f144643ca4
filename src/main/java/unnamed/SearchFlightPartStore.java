package unnamed;

import java.util.Collections;
import java.util.List;

import ru.obletro.byair.features.search_flight_part.store.commands.SearchFlightPartStoreCommand;

public final class SearchFlightPartStore implements StoreBinding {

    public final Store store;

    public SearchFlightPartStore(
            ParcelableModel2 param,
            FlightStyleStore flightStyleStore,
            SearchFlightPartViewModel searchFlightPartViewModel,
            List interactors
    ) {
        // The store always starts by running one search with an empty query, in the mode derived
        // from the screen parameter.
        final List commands = Collections.singletonList(
                new SearchFlightPartStoreCommand.Search.Start("",
                        SearchFlightPartStoreCommand.Search.Start.Mode.Companion.fromScreenMode(param))
        );
        this.store = new Store(
                new SearchFlightPartState(flightStyleStore.getStyle()),
                commands,
                interactors,
                searchFlightPartViewModel
        );
    }

    @Override
    public final StoreSource getSource() {
        return store.source;
    }

    @Override
    public final void dispatch(Object input) {
        // Throws ClassCastException for any input that is not a SearchFlightPartAction.
        SearchFlightPartAction action = (SearchFlightPartAction) input;
        store.dispatch(action);
    }

    @Override
    public final void bind(BindingScope scope) {
        // The store's work runs in the given scope, so it stops when that scope ends.
        store.launch(scope);
    }

    @Override
    public final ObservableState getState() {
        return store.state;
    }
}
