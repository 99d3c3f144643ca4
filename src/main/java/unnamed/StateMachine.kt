/*
 * Reports expiry once at least 20 minutes have passed since the timestamp in the throttle store's
 * first snapshot emission.
 */
package unnamed

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.firstOrNull

class StateMachine(
    private val provider: CalendarImportThrottleProvider
) : ExpiryCheck {
    override suspend fun isExpired(): Boolean {
        // With no emission or no data, the timestamp is taken as 0, so the check reports expired.
        val lastTimestamp = provider.throttleStore.snapshot().firstOrNull()?.data?.timestamp ?: 0L
        return System.currentTimeMillis() - lastTimestamp >= timeoutMillis
    }

    companion object {
        @JvmField
        val timeoutMillis = TimeUnit.MINUTES.toMillis(20)
    }

}
