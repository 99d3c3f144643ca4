/*
 * Exposes airport info state, events and effects through one ReducerStore built at construction;
 * dispatch, attach, getEffects and getState each forward straight to that store, with no logic of
 * their own.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class CommandStateHolder(
    id: Long,
    stateBuilder: AirportInfoStateBuilder,
    update: AirportInfoUpdate,
    commandsHandlers: List<CommandHandler<AirportInfoAction, AirportInfoEvent.Command>>
) : EventStoreContract<AirportInfoState, AirportInfoAction, AirportInfoEvent, AirportInfoEffect> {

    /**
     * Begins in LoadingState and receives Init and then Load(id) as its starting actions; id is
     * used nowhere else.
     */
    private val store: ReducerStore<AirportInfoState, AirportInfoAction, AirportInfoEvent, AirportInfoEffect> =
        StoreFactory.createStore(
            initialState = AirportInfoState.LoadingState,
            actions = listOf(
                AirportInfoAction.Init,
                AirportInfoAction.Load(id)
            ),
            commandsHandlers = commandsHandlers,
            update = update
        )

    override fun dispatch(event: AirportInfoEvent) {
        store.dispatch(event)
    }

    override fun attach(coroutineScope: CoroutineScope) {
        store.attach(coroutineScope)
    }

    override fun getEffects(): Flow<AirportInfoEffect> = store.getEffects()

    override fun getState(): MutableStateFlow<AirportInfoState> = store.getState()
}
