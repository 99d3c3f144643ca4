/*
 * Feature facade for a flight search part that forwards state, news, dispatch and scope binding to
 * a single Store. The constructor seeds the store with a loaded state that carries the title from
 * the provider. It also queues one initial start-search command with empty query text and a mode
 * derived from the SearchFromMode argument. The interactors and view model are passed straight to
 * the store.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import ru.obletro.byair.features.search_flight_part.store.commands.SearchFlightPartStoreCommand;
import ru.obletro.byair.features.search_flight_part.store.commands.SearchFromMode;

public final class SearchFlightPartStore implements MviFeature<SearchFlightPartState, Object, SearchFlightPartCommand> {

    public final Store<SearchFlightPartState, Object, SearchFlightPartStoreCommand, SearchFlightPartCommand> store;

    public SearchFlightPartStore(
            SearchFromMode param,
            SearchModeTitleProvider titleProvider,
            SearchFlightPartViewModel searchFlightPartViewModel,
            List interactors
    ) {
        // The only initial command: an empty query with a mode mapped from the screen mode.
        final List commands = Collections.singletonList(
                new SearchFlightPartStoreCommand.Search.Start("",
                        SearchFlightPartStoreCommand.Search.Start.Mode.Companion.fromScreenMode(param))
        );
        this.store = new Store(
                new SearchFlightPartState.SearchFlightPartLoadedState(titleProvider.getTitle()),
                commands,
                interactors,
                searchFlightPartViewModel
        );
    }

    @Override
    public final Flow<SearchFlightPartCommand> observeNews() {
        return store.observeNews();
    }

    @Override
    public final void dispatch(Object input) {
        // Throws ClassCastException for any input that is not a SearchFlightPartIntent.
        SearchFlightPartIntent action = (SearchFlightPartIntent) input;
        store.dispatch(action);
    }

    @Override
    public final void bind(CoroutineScope scope) {
        store.bind(scope);
    }

    @Override
    public final MutableStateFlow<SearchFlightPartState> getState() {
        return store.getState();
    }
}
