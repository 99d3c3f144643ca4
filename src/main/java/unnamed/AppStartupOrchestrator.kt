/*
 * Waits for WorkManager jobs to finish and logs any job that ends without success. runWork
 * launches awaitTerminal in the given scope. awaitTerminal reads the job's status flow by UUID and
 * stops at the first status that is null or finished. enqueue launches a StartupWorkCoroutine
 * block for a StartupWork in the same scope.
 */
package unnamed

import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class StartupWorkOrchestrator(
    val scope: CoroutineScope,
    workRepository: WorkManager,
) {
    val workRepository: WorkManager = workRepository
    /**
     * One dispatch at a time.
     */
    val stateTracker: Mutex = Mutex()
    val job: CompletableDeferred<Unit> = CompletableDeferred()

    fun enqueue(work: StartupWork) {
        scope.launch(block = StartupWorkCoroutine(work, this))
    }

    fun runWork(name: String, id: String) {
        scope.launch { awaitTerminal(name, id) }
    }

    suspend fun awaitTerminal(
        name: String,
        id: String,
    ) {
        try {
            // Waits for the first status of the work that matches the predicate
            val result = workRepository.getWorkInfoByIdFlow(UUID.fromString(id))
                .first { it == null || it.state.isFinished }
            // WorkManager gives null for an id it does not know, and that case is logged along
            // with finished states other than SUCCEEDED.
            if (result != null && result.state == WorkInfo.State.SUCCEEDED) {
                return
            }
            AppLogger.log(
                "AppStartupWorkOrchestrator: terminal name=$name id=$id state=${result?.state}"
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops with its scope. Other errors,
            // such as an id that UUID.fromString rejects, are only logged.
            throw e
        } catch (e: Throwable) {
            AppLogger.log(
                "AppStartupWorkOrchestrator: awaitTerminal failed for name=$name id=$id, error=$e"
            )
        }
    }
}
