/*
 * Runs guard, cleanup and action in order, giving SuccessResult; cancellation is rethrown and any
 * other failure becomes FailureResult.
 */
package unnamed

import java.util.concurrent.CancellationException

class SuspendTaskRunner2(
    val guard: TaskGuard,
    val cleanup: TaskCleanup,
    val action: TaskAction,
) : InstrumentationUtils() {
    suspend fun invokeSuspend(): Any = try {
        guard.check()
        cleanup.run()
        action.run()
        SuccessResult(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        FailureResult(e)
    }
}
