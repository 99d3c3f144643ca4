/*
 * Read-only access to the device's calendars and to events of one calendar within a time window.
 */
package ru.obletro.i_calendars.repository

import ru.obletro.domain.calendar.UserCalendarEventInfo
import ru.obletro.domain.calendar.UserCalendarInfo

interface UserCalendarsRepository {

    suspend fun getCalendars(): List<UserCalendarInfo>

    suspend fun getCalendarEvents(calendarId: Int, dateStartMs: Long, dateEndMs: Long, calendarEmail: String): List<UserCalendarEventInfo>
}
