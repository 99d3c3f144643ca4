/*
 * Adapts a ReducerStore to EventStoreContract. The store is built once, at construction, from the
 * System-theme state, a queued Initial command, the handlers and the update, and each contract
 * call then forwards to it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obletro.domain.AppUiTheme

class AppStateStore(
    stateBuilder: AppStateBuilder,
    update: AppStateUpdate,
    handlers: List<CommandHandler<in AppCommand, out AppEvent.Internal>>,
) : EventStoreContract {

    private val store: ReducerStore = StoreFactory.createStore(
        stateBuilder.build(AppUiTheme.System),
        listOf(AppCommand.Initial()),
        handlers,
        update,
    )

    override fun dispatch(event: Any) {
        // Any event that is not an AppEvent throws ClassCastException here.
        store.dispatch(event as AppEvent)
    }

    override fun start(coroutineScope: CoroutineScope) {
        store.start(coroutineScope)
    }

    override fun getEffects(): Flow<AppEffect> {
        return store.effects
    }

    override fun getState(): MutableStateFlow<*> {
        return store.state
    }
}
