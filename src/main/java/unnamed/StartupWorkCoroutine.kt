/*
 * Runs one startup task for the orchestrator. It waits up to 4000 ms for the orchestrator's job,
 * logs a message if that wait runs out, then runs the task under the orchestrator's state lock.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

internal class StartupWorkCoroutine(@JvmField val task: StartupWork, @JvmField val orchestrator: StartupWorkOrchestrator) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val timeout = 4000L.milliseconds
        val block: suspend CoroutineScope.() -> Unit = { orchestrator.job.await() }
        val result = withTimeoutOrNull<Unit>(timeout, block)
        // A null result means the timeout elapsed; the task is still dispatched afterwards.
        val isTimeout = result == null
        if (isTimeout) {
            AppLogger.log("AppStartupWorkOrchestrator: settle timeout (4000ms), dispatching " + (task.name as String) + " anyway")
        }
        orchestrator.stateTracker.withLock {
            val invoke = task.job.invoke() as String
            val name = task.name as String
            orchestrator.runWork(name, invoke)
        }
    }
}
