package unnamed

import java.util.concurrent.CancellationException

class FetchByKeySuspend(
    private val repository: ReferralAction,
) : UseCase<FetchKey, Unit>() {
    override suspend fun execute(
        key: FetchKey,
    ): CallResult<Unit> {
        // Failures from the cast or sendMessage become a CallFailure, while CancellationException
        // is rethrown so cancellation is not swallowed.
        return try {
            (repository as ServiceCaller).sendMessage(key.value())
            SuccessResult(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            CallFailure(e)
        }
    }
}
