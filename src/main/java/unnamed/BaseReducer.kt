package unnamed

/**
 * The reducer of a feature's [Store]: each event is folded, in a [ReducerScope], into a new state,
 * commands for the store's command handlers and one-off news.
 */
abstract class BaseReducer<State : Any, Event : Any, Command : Any, News : Any> {

    inner class ReducerScope(state: State) : CommandSink<State, Command, News>(state)

    open fun ReducerScope.reduce(event: Event) {
        handleEvent(event)
    }

    open fun ReducerScope.handleEvent(event: Event) {
        reduce(this, event)
    }

    /**
     * The form of the reducers that take the scope as their first argument.
     */
    open fun reduce(sink: CommandSink<State, Command, News>, event: Event) {}

    /**
     * Runs [event] from [state]; the scope holds the new state and what the event sent.
     */
    fun process(state: State, event: Event): ReducerScope =
        ReducerScope(state).apply { reduce(event) }
}
