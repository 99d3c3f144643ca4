/*
 * Holds one calendar event: owning calendar id and email, zoned start and end, optional text
 * fields.
 */
package ru.obletro.domain.calendar

import java.time.ZonedDateTime

data class UserCalendarEventInfo(
    val id: Int,
    val calendarId: Int,
    val title: String?,
    val description: String?,
    val dateStart: ZonedDateTime,
    val dateEnd: ZonedDateTime,
    val calendarEmail: String,
    val location: String?,
)
