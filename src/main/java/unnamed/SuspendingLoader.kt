/*
 * Runs a repository call through its request executor, then passes the Outcome to a suspending
 * step that refers back to this loader.
 */
package unnamed

class SuspendingLoader(
    private val repository: Repository,
    private val mapper: SessionStore
) : InstrumentationUtils() {
    
    suspend fun loadAndAwait(): Any? {
        val result: Outcome = repository.requestExecutor.execute(RepositoryCallLambda(4, null, repository))
        return result.thenSuspend(LoaderResultLambda(10, null, this))
    }
}
