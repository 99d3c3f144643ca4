package unnamed

import java.util.concurrent.CancellationException
import unnamed.CallFailure as ErrorResult
import unnamed.CallResult as OperationResult

class SafeSuspendCall(
    private val upstream: ListSource,
) : UseCase<ListParams, Unit>() {
    override suspend fun execute(
        params: ListParams,
    ): OperationResult<Unit> {
        // A failing cast or run call is turned into an ErrorResult rather than thrown, but
        // cancellation is rethrown so the caller's coroutine still stops.
        return try {
            (upstream as ItemsFetcher).repository.inner.run(FetchLambda(params, null))
            SuccessResult(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ErrorResult(e)
        }
    }
}
