/*
 * Sends the string to the transformer's sink through runWithTimeout, wrapped in a
 * WorkDatabaseAction for request.target. It returns the same string, unchanged, only after that
 * call has returned.
 */
package unnamed

class StringFlowEmitter(
    private val transformer: FlowTransformer,
    private val request: TimelineSkipRequest,
) {
    suspend fun emit(value: String): String {
        transformer.sink.runWithTimeout(WorkDatabaseAction(request.target, ValueCallback(value, 21), 9))
        return value
    }
}
