/*
 * Exposes a StoreFactory-built airport tips store through EventStoreContract, passing state, side
 * effects, attach and send straight through.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

internal class StateMachineStore(
    stateBuilder: AirportTipsStateBuilder,
    update: AirportTipsPresenter,
    commandsHandlers: List<CommandHandler<AirportTipsCommand, AirportTipsEvent.Result>>,
) : EventStoreContract<AirportTipsEvent, AirportTipsEffect, TipState> {

    override val state: MutableStateFlow<TipState>
        get() = store.state

    override fun sideEffects(): Flow<AirportTipsEffect> = store.sideEffects

    override fun attach(scope: CoroutineScope) {
        store.attach(scope)
    }

    override fun send(event: AirportTipsEvent) {
        store.send(event)
    }

    /**
     * Built from the initial tip state and command handlers with no initialCommands argument, so
     * whatever StoreFactory uses by default applies.
     */
    private val store = StoreFactory.createStore(
        state = stateBuilder.initialState(),
        commandHandlers = commandsHandlers,
        presenter = update,
    )
}
