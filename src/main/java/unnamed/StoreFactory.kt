/*
 * Builds ReducerStore instances and passes the initial state, initial commands, handlers and
 * update through unchanged. Commands and handlers default to empty lists, and the handler list may
 * hold nulls.
 */
package unnamed

import androidx.compose.runtime.State

object StoreFactory : MapLayerInstaller {

    @JvmStatic
    fun <State : ViewState, Event, Effect, Command> createStore(
        initialState: State,
        initialCommands: List<Command> = emptyList(),
        commandsFlowHandlers: List<CommandFlowHandler<in Command, out Event>?> = emptyList(),
        update: StoreUpdate<State, Event, Command>
    ): ReducerStore<State, Event, Effect, Command> {
        return ReducerStore(
            initialState = initialState,
            initialCommands = initialCommands,
            commandsFlowHandlers = commandsFlowHandlers,
            update = update
        )
    }

    override fun zza(): Any? {
        return lhd.b.get().Y()
    }

}
