/*
 * Wraps a generic store for the airport gate search screen. It forwards event handling, start,
 * effects and state to that store. The store begins with an input field labelled from a string
 * resource and an empty result list. It also queues one initial search over the route's gates with
 * an empty query.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.sub_features.search_airport_gate.SearchAirportGateRoute
import ru.obletro.uikit.TextSource

class SearchAirportGateStore(
    params: SearchAirportGateRoute.SearchParams,
    stateBuilder: SearchAirportGateStateBuilder,
    update: SearchAirportGateUpdate,
    commandHandlers: List<CommandHandler<SearchAirportGateAction, SearchAirportGateEvent.Result>>,
) : EventStoreContract<SearchAirportGateEvent, SearchAirportGateState, SearchAirportGateEffect> {
    /**
     * Created once at construction, so every override below talks to the same store instance.
     */
    private val store = createStore(
        initialState = SearchAirportGateState(InputFieldState(TextSource.Resource(2131952183)), emptyList()),
        initialEvents = listOf(SearchAirportGateAction.Search(params.gates, "")),
        commandHandlers = commandHandlers,
        update = update,
    )

    override fun handle(event: SearchAirportGateEvent) {
        store.handle(event)
    }

    override fun start(coroutineScope: CoroutineScope) {
        store.start(coroutineScope)
    }

    override fun effects(): Flow<SearchAirportGateEffect> = store.effects

    override val state: MutableStateFlow<*>
        get() = store.state
}
