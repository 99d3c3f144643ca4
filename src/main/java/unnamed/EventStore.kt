/*
 * Adapts a reducer-based store for the airport search screen to EventStoreContract. The store
 * starts from airports and toolbar state taken from SearchStateBuilder, with the given command
 * handlers and reducer. Screen events are dispatched to it, state and effects are read straight
 * from it, and attach hands it the coroutine scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class EventStore(
    stateBuilder: SearchStateBuilder,
    update: AirportSearchReducer,
    commandsHandlers: List<CommandHandler<LocationCommand, AirportScreenAction.LoadAction>>,
) : EventStoreContract<AirportScreenAction, SearchEffect> {

    /**
     * The two location commands are passed to the store in Start-then-Stop order.
     */
    private val store = StoreFactory.createStore<AirportScreenAction, SearchAirportsState>(
        initialState = SearchAirportsState(
            airports = stateBuilder.initialAirports(),
            toolbarState = stateBuilder.toolbarState(),
        ),
        initialCommands = listOf(LocationCommand.Start, LocationCommand.Stop),
        commandHandlers = commandsHandlers,
        reducer = update,
    )

    override fun handleEvent(event: AirportScreenAction) {
        store.dispatch(action = event)
    }

    override fun attach(coroutineScope: CoroutineScope) {
        store.attach(coroutineScope)
    }

    /**
     * The store's flow is returned as MutableStateFlow, so callers can also write state directly.
     */
    override val state: MutableStateFlow<SearchAirportsState> get() = store.state

    override fun effects(): Flow<SearchEffect> {

        return store.effects
    }
}
