/*
 * Wraps a store built by StoreFactory from a built initial state, a reducer and command handlers.
 * It exposes that store's state flow, event flow, dispatch and scope binding through
 * EventStoreContract.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class FeatureStore2(
    stateBuilder: StateBuilder3,
    update: AddManualFlightReducer,
    commandHandlers: List<CommandHandler<in AddManualFlightMutation, out Action2.Action>>
) : EventStoreContract {
    private val store = StoreFactory.createStore(
        initialState = stateBuilder.build(),
        commandHandlers = commandHandlers,
        reducer = update
    )
    override val state: MutableStateFlow<State>
        get() = store.state

    override fun accept(event: Any) {
        // The cast throws ClassCastException for any event that is not an Action2, so callers must
        // pass only Action2 values here.
        store.dispatch(event as Action2)
    }

    override fun bind(coroutineScope: CoroutineScope) {
        store.bind(coroutineScope)
    }

    override fun observeEvents(): Flow<Event> = store.events
}
