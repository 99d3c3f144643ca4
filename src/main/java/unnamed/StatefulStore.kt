/*
 * Adapts a ReducerStore to the EventStoreContract for eSim offers. The store is built once in
 * init, and state, effects, start and send all forward to it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

public class StatefulStore(
    factories: Long,
    stateBuilder: ESimOffersStateBuilder,
    update: ESimOffersUpdate,
    commandsHandlers: List<CommandHandler<in AirportESimFeature, out ESimOffersEvent.CommandResult>>,
) : EventStoreContract<ESimOffersState, ESimOffersEvent, ESimOffersEffect> {
    private val store: ReducerStore

    init {
        // The store starts in Loading with the built state and receives one ESimInfoRequest for
        // the given factories value as its initial command list.
        store = createStore(ESimOffersState.Loading(stateBuilder.build()), listOf(AirportESimFeature.ESimInfoRequest(factories)), commandsHandlers, update)
    }

    public override val state: MutableStateFlow<ESimOffersState>
        get() = store.state

    public override val effects: Flow<ESimOffersEffect>
        get() = store.effects

    public override fun start(coroutineScope: CoroutineScope): Unit = store.start(coroutineScope)

    public override fun send(event: ESimOffersEvent) {
      store.send(event)
    }
}
