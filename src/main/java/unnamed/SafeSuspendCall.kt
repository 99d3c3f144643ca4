package unnamed

import java.util.concurrent.CancellationException

class SafeSuspendCall(
    private val upstream: ListSource,
) : UseCase<ListParams, Unit>() {
    override suspend fun execute(
        params: ListParams,
    ): CallResult<Unit> {
        // A failing cast or run call is turned into a CallFailure rather than thrown, but
        // cancellation is rethrown so the caller's coroutine still stops.
        return try {
            (upstream as ItemsFetcher).repository.inner.run(FetchLambda(params, null))
            SuccessResult(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            CallFailure(e)
        }
    }
}
