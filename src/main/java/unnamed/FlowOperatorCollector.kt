package unnamed

import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.FlowCollector as FlowCollector8

/**
 * Dispatches on kind: 0 and 1 map result values, 2 is take-while, any other value runs a side
 * action and passes the value through.
 */
internal class FlowOperatorCollector(
    private val upstream: FlowCollector8,
    private val function: suspend (Any?) -> Any?,
    private val kind: Int
) : FlowCollector8 {
    /**
     * Without an explicit kind the collector acts as take-while.
     */
    constructor(upstream: FlowCollector8, function: suspend (Any?) -> Any?) : this(upstream, function, kind = 2)

    private suspend fun call(value: Any?): Any? = function(value)

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Maps the success value and re-wraps it as a result
            0 -> {
                // Errors keep their throwable and skip the function, so it only ever sees success
                // values.
                val result: CallResult = when (val inputResult = value as CallResult) {
                    is CallFailure -> CallFailure(inputResult.throwable)
                    is SuccessResult -> SuccessResult(call(inputResult.value))
                }
                upstream.emit(result)
            }

            // Maps the success value and emits the mapped value as is
            1 -> {
                // Success values are emitted unwrapped while errors stay wrapped, so downstream
                // receives a mix of raw values and CallFailure.
                val result: Any? = when (val inputResult = value as CallResult) {
                    is CallFailure -> CallFailure(inputResult.throwable)
                    is SuccessResult -> call(inputResult.value)
                }
                upstream.emit(result)
            }

            // Emits while the predicate holds, aborts the flow otherwise
            2 -> {
                val predicate = call(value) as Boolean
                if (predicate) {
                    upstream.emit(value)
                } else {
                    // Aborts the collection rather than returning, so no later upstream value
                    // reaches this collector.
                    throw AbortFlowException(this)
                }
            }

            // Runs the action, then passes the value through
            else -> {
                // The action finishes before the value moves on, so its effects come first.
                call(value)
                upstream.emit(value)
            }
        }
    }
}
