/*
 * Builds a reducer store from the state builder's initial state, three startup commands, the
 * command handlers and update as side-effect handler. It forwards dispatch, start, updates and
 * state to that store.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StoreViewModel(
    stateBuilder: ProfileStateBuilder,
    update: ProfileUpdate,
    commandHandlers: List<CommandHandler<in ProfileCommand, out ProfileEvents.LoadedEvent>>,
) : EventStoreContract {
    private val store: ReducerStore = StoreFactory.createStore(
        reducer = SocialProfileReducer(initialState = stateBuilder.build()),
        subReducer = listOf(
            ProfileCommand.FirstStartup(),
            ProfileCommand.SecondStartup(),
            ProfileCommand.ThirdStartup()
        ),
        commandHandlers = commandHandlers,
        sideEffectsHandler = update
    )

    // Dispatch the given event to the store
    override fun dispatch(event: ProfileEvents) {
        store.dispatch(event)
    }

    // Start the store in the given scope
    override fun start(coroutineScope: CoroutineScope) {
        store.start(coroutineScope)
    }

    /**
     * Both properties are read once at construction, which works only because store is initialized
     * above them.
     */
    override val updates = store.updates
    override val state = store.state
}
