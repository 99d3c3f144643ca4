/*
 * Adapts a ReducerStore for the search flight part to the EventStoreContract interface. The
 * constructor builds the store once through StoreFactory. It starts in a loaded state titled by
 * the title provider, with one search command as its only initial command. Effects, state, send
 * and start then forward straight to that store, so callers only see the contract's types.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obletro.byair.features.search_flight_part.SearchFlightPartRoute

class FeatureStoreAdapter(
    mode: SearchFlightPartRoute.SearchMode,
    stateBuilder: SearchModeTitleProvider,
    update: SearchFlightPartUpdate,
    handlers: List<CommandFlowHandler<in SearchAction, out SearchIntent.Internal>>
) : EventStoreContract<SearchIntent, SearchFlightPartState, SearchFlightPartCommand> {

    val store: ReducerStore<SearchFlightPartState, SearchIntent, SearchFlightPartCommand, SearchAction> =
        StoreFactory.createStore(
            initialState = SearchFlightPartState.SearchFlightPartLoadedState(stateBuilder.getTitle()),
            initialCommands = listOf(SearchAction.Search.SearchQuery(
                query = "",
                searchMode = SearchAction.Search.SearchQuery.SearchMode.fromRoute(mode)
            )),
            commandsFlowHandlers = handlers,
            update = update
        )

    override val effects: Flow<SearchFlightPartCommand>
        get() = store.effectsFlow

    override val state: MutableStateFlow<SearchFlightPartState>
        get() = store.stateFlow

    override fun send(event: SearchIntent) {
        store.send(event)
    }

    override fun start(coroutineScope: CoroutineScope) {
        store.start(coroutineScope)
    }
}
