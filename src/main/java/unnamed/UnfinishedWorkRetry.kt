package unnamed

import kotlin.math.min
import kotlinx.coroutines.delay

class UnfinishedWorkRetry(
    val error: Throwable,
    val attempt: Long
) {

    // Logs the failure, waits longer with each attempt up to a cap, then asks for a retry
    suspend fun invokeSuspend(): Boolean {
        WorkLogger.get().log(TAG, "Cannot check for unfinished work", error)
        // Linear backoff: attempt 2 waits 60000 ms, and no wait exceeds MAX_RETRY_DELAY_MILLIS.
        val backoff = min(attempt * 30000, MAX_RETRY_DELAY_MILLIS)
        delay(backoff)
        // Always asks for another retry, whatever the error.
        return true
    }

}
