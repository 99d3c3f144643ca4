/*
 * Turns incoming events into started handles, and conditionally runs a request on a background
 * context.
 */
package unnamed

class EventProcessor(
    private val repository: DepartureRepository,
    private val dispatchers: ContextHolder2,
    private val router: RouteViewModel,
    emptyHolder: EmptyHolder
) : AbstractFlowOperator() {

    /**
     * Each event kind gets its own handle, and start() is called before the handle is returned.
     */
    suspend fun handleEvent(event: Event): EventHandle =
        when (event) {
            is NoOpScope -> EventHandles.noOp()
            is TimestampedName -> EventHandles.timestamped(event.timestamp, event.name)
            is TextFlagState -> EventHandles.textFlag(event.text, event.enabled)
        }.also { it.start() }

    suspend fun processRequest(request: TaggedWrapper): Any {
        // Requests run only when STREAM_SINK is registered for the current store value; otherwise
        // the result is SuccessResult(Unit).
        return EventLogger2.STREAM_SINK.takeIf { loggingClient ->
            loggingClient.isRegistered(dispatchers.store.value)
        }?.run {
            // router must also be a ThemeProvider, or this cast throws.
            val backgroundDispatch = (router as ThemeProvider).io

            val launchBlock = LaunchBlock(this@EventProcessor, request, null)
            // Returning here exits processRequest with the launched block's result.
            return CoroutineLauncher.withContext(backgroundDispatch, launchBlock)
        } ?: SuccessResult(Unit)
    }
}
