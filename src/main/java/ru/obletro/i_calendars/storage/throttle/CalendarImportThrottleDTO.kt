package ru.obletro.i_calendars.storage.throttle

import kotlinx.serialization.Serializable

/**
 * The time of the last scheduled import; 0 while none has run.
 */
@Serializable
data class CalendarImportThrottleDTO(
    val lastScheduledRunAtMs: Long = 0L
)
