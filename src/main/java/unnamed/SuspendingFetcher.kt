/*
 * Fetches by request id through the repository, then collects the returned source with an action
 * bound to this operator and the request, and returns the collected result.
 */
package unnamed

internal class SuspendingFetcher(
    private val repository: Handle,
    private val converter: ProfileRepository,
) : AbstractFlowOperator() {

    suspend fun fetchResult(request: FetchRequest): Any? {
        val s = request.id()
        val source = (repository as HandleImpl).saveFriend(s) as CallResult
        val action = MultiActionCoroutine(this, request, null, 9)
        val result = FlowOperators.collectWith(source, action)
        return result
    }

}
