/*
 * Delegates state, effects, dispatch and start to one store from StoreFactory. The store starts in
 * a loading state with a resource-backed tooltip text, plus an initial Clear event, the command
 * handlers and update.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obletro.uikit.TextSource

class StatefulViewModel(
    stateBuilder: StatsCalendarFormatter,
    update: UserFlightStatsFullViewModel,
    commandsHandlers: List<CommandHandler<in TooltipEvent, out ScreenEvent.Output>>,
) : EventStoreContract {

    /**
     * This is a getter, so it reads store on each access and works even though store is declared
     * below.
     */
    override val state: MutableStateFlow<ToolbarUiState> get() = store.stateFlow

    override fun effects(): Flow<ToolbarUiEffect> = store.effectsFlow

    val store = StoreFactory.createStore(
        ToolbarUiState.LoadingState(
            TooltipData(
                TextSource.ResourceIdSource(2131952037)
            )
        ),
        listOf(TooltipEvent.Clear()),
        commandsHandlers,
        update
    )

    override fun dispatch(event: ScreenEvent) {
        store.dispatch(event)
    }

    override fun start(coroutineScope: CoroutineScope) {
        store.start(coroutineScope)
    }
}
