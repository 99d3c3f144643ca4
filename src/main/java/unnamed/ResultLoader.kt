/*
 * Wraps the repository's source flow in a SwitchableFlow and awaits its result through a
 * continuation bound to this loader.
 */
package unnamed

class ResultLoader(
    private val host: FetchRetrier,
    private val mapper: ServiceInitializer
) : FlowUseCase() {
    suspend fun load(): Any? {
        val state = SwitchableFlow(13, host.repository.source.flow())
        val continuation = SuspendTaskContinuation(23, null, this)
        return awaitResult(state, continuation, 0)
    }
}
