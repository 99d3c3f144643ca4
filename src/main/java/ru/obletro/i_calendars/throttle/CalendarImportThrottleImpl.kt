/*
 * Allows a scheduled import only once at least 20 minutes have passed since the last run timestamp
 * held in storage. markScheduledRun overwrites that timestamp with the current time, and reset
 * clears the storage.
 */
package ru.obletro.i_calendars.throttle

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.firstOrNull

import ru.obletro.i_calendars.storage.throttle.CalendarImportThrottleStorage

class CalendarImportThrottleImpl(
    private val storage: CalendarImportThrottleStorage,
) : CalendarImportThrottle {

    override suspend fun canRunScheduled(): Boolean {
        // Only the first value the storage flow emits is read; a missing value or timestamp counts
        // as 0.
        val lastScheduledRunAtMs =
            storage.asFlow.firstOrNull()
                ?.value?.lastScheduledRunAtMs ?: 0L
        // With no stored run, 0 makes any current time pass; a run marked at 1,000,000 ms allows
        // the next at 2,200,000 ms.
        return System.currentTimeMillis() - lastScheduledRunAtMs >= MinIntervalMs
    }

    override suspend fun markScheduledRun() {
        storage.update { it.copy(lastScheduledRunAtMs = System.currentTimeMillis()) }
    }

    override suspend fun reset() {
        storage.clear()
    }

    companion object {
        // Minimum time between two scheduled imports
        private val MinIntervalMs = TimeUnit.MINUTES.toMillis(20)
    }
}
