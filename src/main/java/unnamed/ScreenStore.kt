/*
 * Adapts a ReducerStore for the year review screen to the EventStoreContract interface. The store
 * is built once, at construction, through StoreFactory. It starts in a Loading state whose toolbar
 * title is the year_review_title string resource, and a single Load command is its only initial
 * command. The contract's effects, state, send and start all forward to that store.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obletro.uikit.TextSource

class ScreenStore(
    stateBuilder: YearReviewStateBuilder,
    update: YearReviewUpdate,
    commandsHandler: List<CommandFlowHandler<in YearReviewCommand, out YearReviewEvent.Internal>>
) : EventStoreContract<YearReviewEvent, YearReviewState, YearReviewEffect> {

    val store: ReducerStore<YearReviewState, YearReviewEvent, YearReviewEffect, YearReviewCommand> =
        StoreFactory.createStore(
            initialState = YearReviewState.Loading(
                toolbar = ToolbarState(
                    title = TextSource.ResourceIdSource(R.string.year_review_title)
                )
            ),
            initialCommands = listOf(YearReviewCommand.Load()),
            commandsFlowHandlers = commandsHandler,
            update = update
        )

    override val effects: Flow<YearReviewEffect>
        get() = store.effectsFlow

    override val state: MutableStateFlow<YearReviewState>
        get() = store.stateFlow

    override fun send(event: YearReviewEvent) {
        store.send(event)
    }

    override fun start(coroutineScope: CoroutineScope) {
        store.start(coroutineScope)
    }

}
