package unnamed

class RetryingFlow(
    val upstream: FlowCollector,
    val apiService: FlightService,
    val retryPolicy: RetryPolicy,
    val refundCalculator: FlightDocsSource
) : BaseDataSource(), FlowCollector by upstream {

    /**
     * Runs a block for [request] through [upstream] and maps its result.
     */
    suspend fun fetchWithRetry(request: ChainedBitArray): Any? {
        // prepare runs inside upstream.useWriter; its result is then mapped by retryPolicy.resolve
        // with the same request.
        val result = upstream.useWriter { apiService.prepare(request) }
        return result.mapSuspending { retryPolicy.resolve(request, it) }
    }

}
