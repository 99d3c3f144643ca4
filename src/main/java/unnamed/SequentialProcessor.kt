/*
 * Runs the first step, then refreshes the profile, and returns success only if both finish. A
 * failure in the first step skips the second. Cancellation is rethrown, and other errors become a
 * CallFailure.
 */
package unnamed

import java.util.concurrent.CancellationException

class SequentialProcessor(
    val firstStep: OnboardingListener,
    val secondStep: UserProfile,
) : InstrumentationUtils() {
    suspend fun runSteps(): CallResult {
        return try {
            firstStep.delegate.runStep()
            (secondStep as UserProfileImpl).refresh()
            SuccessResult(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            CallFailure(t)
        }
    }
}
