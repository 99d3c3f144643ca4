package unnamed

import java.util.concurrent.CancellationException

class TimeoutExecutor(
    private val scheduler: StateOwner
) : AbstractFlowOperator() {
    /**
     * Cancellation is thrown again so coroutine cancellation still works; every other failure is
     * returned as CallFailure.
     */
    override suspend fun runWithTimeout(config: TimeoutConfig): Result<FlightDetailsInfo> = try {
        SuccessResult(scheduler.schedule(config.duration, config.function))
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        CallFailure(t)
    }
}
