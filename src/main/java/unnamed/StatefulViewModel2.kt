/*
 * Builds one store and forwards dispatch, start, effects and state to it. The store starts in a
 * Content state where only the toolbar title is set, and the given handlers and update function
 * drive it. start must receive a coroutine scope before the store can run.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obletro.uikit.TextSource

internal class StatefulViewModel2(
    stateBuilder: SelectCurrencyStateBuilder,
    update: SelectCurrencyUpdate,
    commandHandlers: List<CommandHandler<SelectCurrencyAction, SelectCurrencyCommand.Result>>
) : EventStoreContract<SelectCurrencyCommand, SelectCurrencyEvent, SelectCurrencyState> {

    private val store = StoreFactory.createStore(
        initialState =
            SelectCurrencyState.Content(
                toolbar = ToolbarState(
                    title = TextSource.ResourceIdSource(R.string.select_currency_title)
                )
            ),
        initialCommands = listOf(SelectCurrencyAction.Initialize()),
        commandHandlers = commandHandlers,
        update = update
    )

    override fun dispatch(event: SelectCurrencyCommand) {
        store.dispatch(event)
    }

    override fun start(coroutineScope: CoroutineScope) {
        store.start(coroutineScope)
    }

    override fun effects(): Flow<SelectCurrencyEvent> {
        return store.effects
    }

    override val state: MutableStateFlow<SelectCurrencyState>
        get() = store.state
}
