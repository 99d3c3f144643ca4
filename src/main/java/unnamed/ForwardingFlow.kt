/*
 * Runs work on upstream: execute and submit pass blocks straight through, and collectAndAwait
 * loads a request through transform on upstream, then passes the result to QueryResults.collect
 * unchanged.
 */
package unnamed

class ForwardingFlow(val upstream: TaskRunner, val transform: QueryHandler) : RunnerBase(),
    TaskRunner {
    suspend fun collectAndAwait(request: QueryRequest): Any? {
        val result = upstream.execute { transform.load(request) }
        return QueryResults.collect(result) { it }
    }

    override suspend fun <R> execute(block: suspend () -> R): R {
        return upstream.execute(block)
    }

    override suspend fun <R> submit(block: suspend () -> R): R {
        return upstream.submit(block)
    }
}
