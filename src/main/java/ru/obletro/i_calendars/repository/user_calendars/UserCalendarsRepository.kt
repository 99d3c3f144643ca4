package ru.obletro.i_calendars.repository.user_calendars

import ru.obletro.domain.calendar.UserCalendarEventInfo
import ru.obletro.domain.calendar.UserCalendarInfo

interface UserCalendarsRepository {
    /**
     * Result of [getCalendarEvents].
     *
     * [events] is a lazy [Sequence] that reads rows straight off the backing `Cursor` and closes
     * it once fully iterated. It can be iterated only once: a second iteration throws
     * `IllegalStateException`. [totalCount] is the row count of the same query, so it may exceed
     * the number of events yielded if a row fails to read.
     */
    class CalendarEventsQueryResult(
        val totalCount: Int,
        val events: Sequence<UserCalendarEventInfo>
    )

    suspend fun getCalendars(): List<UserCalendarInfo>

    /**
     * In the implementation, only events lying wholly inside the dateStartMs to dateEndMs window
     * are returned, ordered by start time, and each one carries calendarEmail as given.
     */
    suspend fun getCalendarEvents(
        calendarId: Int,
        dateStartMs: Long,
        dateEndMs: Long,
        calendarEmail: String
    ): CalendarEventsQueryResult
}
