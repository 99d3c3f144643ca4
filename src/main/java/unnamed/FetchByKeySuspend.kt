package unnamed

import java.util.concurrent.CancellationException
import unnamed.CallFailure as ErrorResult
import unnamed.CallResult as OperationResult

class FetchByKeySuspend(
    private val repository: ReferralAction,
) : UseCase<FetchKey, Unit>() {
    override suspend fun execute(
        key: FetchKey,
    ): OperationResult<Unit> {
        // Failures from the cast or sendMessage become an ErrorResult, while CancellationException
        // is rethrown so cancellation is not swallowed.
        return try {
            (repository as ServiceCaller).sendMessage(key.value())
            SuccessResult(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ErrorResult(e)
        }
    }
}
