package unnamed

import java.util.UUID
import java.util.concurrent.CancellationException

class AppStartupOrchestrator(
    val scope: StartupScope,
    workRepository: WorkSchedulerImpl,
    clipboard: Clipboard,
) {
    val workRepository: WorkScheduler = workRepository
    /**
     * Concurrency is capped by the clipboard capacity.
     */
    val stateTracker: ConcurrencyLimiter = ConcurrencyLimiter(clipboard.capacity)
    val job: SuspendWrapper3 = JobFactory.newJob()

    fun runWork(work: StartupWorkRequest) {
        CoroutineLaunch.launch(scope, null, null, StartupWorkCoroutine(work, this, null), 3)
    }

    /**
     * Suspends until the work reaches a terminal status and logs any result other than success;
     * failures are logged and do not propagate.
     */
    suspend fun awaitTerminal(
        name: String,
        id: String,
    ) {
        try {
            // Waits for the first status of the work that matches the predicate
            val result = FlowOps.firstMatching(
                workRepository.observeWork(UUID.fromString(id)),
                TerminalStatePredicate(2, null, 0),
            ) as WorkStatus?
            if (result != null && result.state == ConnectionState.SUCCEEDED) {
                return
            }
            Logger5.log(
                "AppStartupWorkOrchestrator: terminal name=$name id=$id state=${result?.state}"
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine can cancel normally instead of being
            // logged as a failure.
            throw e
        } catch (e: Throwable) {
            Logger5.log(
                "AppStartupWorkOrchestrator: awaitTerminal failed for name=$name id=$id, error=$e"
            )
        }
    }
}
