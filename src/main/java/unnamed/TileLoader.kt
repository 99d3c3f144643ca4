package unnamed

class TileLoader(
    val delegate: TransactionRunner,
    val scheduler: FlightService,
    val idSource: IdSource,
    val consumer: TimeoutExecutor
) : AbstractFlowOperator(), TransactionRunner {
    /**
     * The result of the first delegated block is cast to CallResult and continued, so a
     * different result type throws ClassCastException.
     */
    suspend fun process(request: TimelineSkipRequest): Any? {
        val result = delegate.collectInto(FetchLambda(this, request, null, 5)) as CallResult
        return result.continueWith(SuspendLambdaTask(this, request, null, 6))
    }

    /**
     * Both TransactionRunner members forward unchanged to delegate.
     */
    override suspend fun collectInto(block: suspend () -> Any?): Any? = delegate.collectInto(block)

    override suspend fun runBlock(block: suspend () -> Any?): Any? = delegate.runBlock(block)
}

suspend fun TileLoader.loadTiles(ownerId: Long, label: String) {
    // Requests run one at a time, in the order fetchIds returns ids, with none sent for an empty
    // list.
    idSource.fetchIds(ownerId).forEach { id ->
        consumer.runWithTimeout(TileRequest(id, WorkDatabaseAction(label, 22), 9))
    }
}
