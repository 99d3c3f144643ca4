/*
 * Gates scheduled calendar imports: check eligibility, record a run, or clear recorded state.
 */
package ru.obletro.i_calendars.throttle

interface CalendarImportThrottle {
    suspend fun canRunScheduled(): Boolean
    suspend fun markScheduledRun()
    suspend fun reset()
}
