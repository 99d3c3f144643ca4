package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * A feature's store: each dispatched event goes through [reducer]; the new state is published, the
 * news queued for [observeNews] and each command handed to the handlers, whose events are
 * dispatched back. [initialCommands] run when the store is bound to its scope.
 */
class Store<State : Any, Event : Any, Command : Any, News : Any>(
    initialState: State,
    initialCommands: List<Command>,
    private val commandHandlers: List<BaseFlowUseCase<in Command, *, *>>,
    private val reducer: BaseReducer<State, Event, Command, News>,
) : MviFeature<State, Event, News> {

    private val state = MutableStateFlow(initialState)
    private val news = Channel<News>(Channel.UNLIMITED)
    private val lock = Any()

    private var scope: CoroutineScope? = null

    /**
     * Commands sent before [bind] wait here for the scope.
     */
    private val pendingCommands = initialCommands.toMutableList()

    override fun getState(): MutableStateFlow<State> = state

    override fun observeNews(): Flow<News> = news.receiveAsFlow()

    override fun bind(coroutineScope: CoroutineScope) {
        val commands = synchronized(lock) {
            scope = coroutineScope
            pendingCommands.toList().also { pendingCommands.clear() }
        }
        commands.forEach { execute(coroutineScope, it) }
    }

    override fun dispatch(event: Event) {
        val (bound, commands) = synchronized(lock) {
            val result = reducer.process(state.value, event)
            state.value = result.state
            result.news.forEach { news.trySend(it) }
            if (scope == null) pendingCommands += result.commands
            scope to result.commands
        }
        if (bound != null) {
            commands.forEach { execute(bound, it) }
        }
    }

    private fun execute(scope: CoroutineScope, command: Command) {
        commandHandlers.forEach { handler ->
            scope.launch {
                // A handler's events are the events of the feature it serves.
                @Suppress("UNCHECKED_CAST")
                handler.handle(flowOf(command)).collect { dispatch(it as Event) }
            }
        }
    }
}
