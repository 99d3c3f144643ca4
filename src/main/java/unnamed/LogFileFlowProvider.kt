/*
 * Use case bound to DebugActions.ShareLogs that, when collected, passes on every item of the log
 * file provider's flow.
 */
package unnamed

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

@StabilityInferred(parameters = 0)
public class LogFileFlowProvider(
    @JvmField val logFileProvider: LogFileProvider,
) : BaseUseCase<DebugActions.ShareLogs>(DebugActions.ShareLogs::class) {

    override suspend fun createFlow(params: DebugActions.ShareLogs): Flow<Any?> {
        // flow { } is cold, so awaitLogFile() is called only when the result is collected, once
        // for each collection.
        return flow {
            emitAll(logFileProvider.awaitLogFile())
        }
    }
}
