package unnamed

class DelegatingFlow3(
    private val delegate: FlowCollector6,
    val repository: FlightService,
    val tracker: Tracker,
    val mapper: Mapper,
    val resourceProvider: ResourceProvider,
    val logger: MarkerInterface15,
) : AbstractFlowOperator(), FlowCollector6 {

    /**
     * The repository call runs inside the delegate's collect; mapping runs only through andThen on
     * its outcome, together with the request.
     */
    suspend fun execute(request: TimelineSkipRequest): Any? {
        // The first step runs through the delegate, the second continues with its outcome
        val outcome = delegate.collect { repository.request(request) }
        return outcome.andThen { result -> mapper.map(result, request) }
    }

    /**
     * Both overrides hand the block to the delegate unchanged, adding no behaviour of their own.
     */
    override suspend fun <R> emit(block: suspend () -> R): R =
        delegate.emit(block)                    // forwards directly

    override suspend fun <R> collect(block: suspend () -> R): R =
        delegate.collect(block)                 // forwards directly
}
