/*
 * Emits one EmailResult carrying the log file's absolute path, or a failure when the file is
 * missing or the lookup throws.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class LogFileEmitter(private val owner: LogFileFlowProvider) {
    suspend fun emit(collector: FlowCollector<ProfileFeature.ProfileResult>) {
        // runCatching turns any thrown exception, including one from logFile(), into a Failure, so
        // the emit call is still reached.
        val res = runCatching {
            with(owner) {
                val file = logFileProvider.logFile()
                if (file.exists()) {
                    OperationResult.Success(file.absolutePath)
                } else {
                    OperationResult.Failure(RuntimeException("Log file not found"))
                }
            }
        }.getOrElse { OperationResult.Failure(it) }
        collector.emit(ProfileFeature.ProfileResult.EmailResult(res))
    }
}
