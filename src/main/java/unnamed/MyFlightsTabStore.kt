/*
 * Adapts a generic Store to the flights-tab MviFeature interface, with each method forwarding to
 * the store. The store starts from the empty tab state with five startup commands, the given
 * command handlers and the update object.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obletro.byair.features.my_flights_tab.MyFlightsTabState
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabStoreCommand as MyFlightsCommand

class MyFlightsTabStore(
    stateBuilder: FlightsStateBuilder,
    update: MyFlightsViewModel,
    commandHandlers: List<BaseFlowUseCase<in MyFlightsCommand, *, *>>
) : MviFeature<MyFlightsTabState, MyFlightsAction, MyFlightsEffect> {

    /**
     * The command list is fixed at construction and runs from loading user flights to observing
     * auth state.
     */
    @JvmField
    val store =
        Store(
            MyFlightsTabState.Empty,
            listOf(
                MyFlightsCommand.LoadUserFlights(),
                MyFlightsCommand.ListenTabOpened(),
                MyFlightsCommand.SubscribeToTripsFilterInfo(),
                MyFlightsCommand.SubscribeToUserInfo(),
                MyFlightsCommand.ObserveAuthState()
            ),
            commandHandlers,
            update
        )

    override fun dispatch(event: MyFlightsAction) {
        store.dispatch(event)
    }

    override fun bind(coroutineScope: CoroutineScope) {
        store.bind(coroutineScope)
    }

    override fun observeNews(): Flow<MyFlightsEffect> = store.observeNews()

    override fun getState(): MutableStateFlow<MyFlightsTabState> = store.getState()
}
