package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obletro.byair.features.my_flights_tab.MyFlightsTabState

/**
 * Wraps a store built from the given update function and command handlers, forwarding every
 * action, start call, effect and state to it.
 */
class MyFlightsTabStore(
    stateBuilder: FlightsStateBuilder,
    update: MyFlightsViewModel,
    commandHandlers: List<CommandHandler<MyFlightsCommand, MyFlightsAction.MyFlightsResult>>
) : Store<MyFlightsAction, MyFlightsEffect> {

    @JvmField
    val store =
        createStore(
            initialState = MyFlightsTabState.Empty,
            initialCommands = listOf(
                MyFlightsCommand.LoadFlights(LoadMode.Initial),
                MyFlightsCommand.ObserveFlights(),
                MyFlightsCommand.ObserveSettings(),
                MyFlightsCommand.ObserveSubscription(),
                MyFlightsCommand.ObserveAuthState()
            ),
            commandHandlers = commandHandlers,
            update = update
        )

    override fun accept(event: MyFlightsAction) {
        store.accept(event)
    }

    override fun start(coroutineScope: CoroutineScope) {
        store.start(coroutineScope)
    }

    override val events: Flow<MyFlightsEffect>
        get() = store.events

    override val state: MutableStateFlow<MyFlightsTabState>
        get() = store.state
}
