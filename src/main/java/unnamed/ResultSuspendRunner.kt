/*
 * Runs a referral action and returns success or failure as a value instead of throwing.
 */
package unnamed

import java.util.concurrent.CancellationException

class ResultSuspendRunner(val action: ReferralAction) : InstrumentationUtils() {
    suspend fun invokeSafely() : Any {
        return try {
            // The cast sits inside the try, so a mismatched action type becomes a CallFailure.
            SuccessResult<Any>((action as ReferralActionImpl).fetchResult())
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation still propagates instead of
            // being reported as a failure.
            throw e
        } catch (e: Throwable) {
            CallFailure(e)
        }
    }
}
