/*
 * Reads calendars and their events from the Android calendar provider through ContentResolver
 * queries and maps each cursor row into domain objects. Both methods return an empty list when the
 * provider returns no cursor. They log and skip any row that throws while being mapped, and close
 * the cursor with use. Columns are read by position, so each projection's order must match the
 * indices passed to the getters.
 */
package ru.obletro.i_calendars.repository

import android.content.Context
import android.provider.CalendarContract
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import ru.obletro.domain.calendar.UserCalendarEventInfo
import ru.obletro.domain.calendar.UserCalendarInfo
import unnamed.AppLogger2

class UserCalendarsRepositoryImpl(
    private val context: Context,
    private val logger: AppLogger2,
): UserCalendarsRepository {

    override suspend fun getCalendars(): List<UserCalendarInfo> {
        // Projection positions: 0 id, 1 display name, 2 account name, 3 account type; rows come
        // sorted by id ascending.
        val cursor = context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            arrayOf(
                CalendarContract.Calendars._ID,
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
                CalendarContract.Calendars.ACCOUNT_NAME,
                CalendarContract.Calendars.ACCOUNT_TYPE,
            ),
            null,
            null,
            "${CalendarContract.Calendars._ID} ASC"
        ) ?: run {
            logger.log("UserCalendarsRepositoryImpl cursor is null", "MIINE")
            return emptyList()
        }

        logger.log("UserCalendarsRepositoryImpl has cursor", "MIINE")

        val list = mutableListOf<UserCalendarInfo>()
        cursor.use { c ->
            while (c.moveToNext()) {
                // A row that throws while being read is logged and dropped, and the loop goes on
                // with the next row.
                runCatching {
                    UserCalendarInfo(
                        id = c.getInt(0),
                        name = c.getString(1),
                        account = c.getString(2),
                        accountType = c.getString(3),
                    )
                }.onSuccess(list::add).onFailure { error ->
                    AppLogger2.logMessage(logger, "UserCalendarsRepositoryImpl fetch cursor info error=$error")
                }
            }
        }
        // Logs every calendar that was mapped successfully.
        AppLogger2.logMessage(logger, "UserCalendarsRepositoryImpl found calendars=${list.joinToString()}")
        return list
    }

    override suspend fun getCalendarEvents(
        calendarId: Int,
        dateStartMs: Long,
        dateEndMs: Long,
        calendarEmail: String
    ): List<UserCalendarEventInfo> {
        // Only events lying wholly inside the window match: with a window of 1000 to 5000, an
        // event from 900 to 2000 is excluded and one from 1000 to 5000 is included. In SQL, a row
        // whose DTEND is null fails the comparison and is not returned.
        val query = "((${CalendarContract.Events.DTSTART} >= $dateStartMs) " +
                "AND (${CalendarContract.Events.DTEND} <= $dateEndMs) " +
                "AND (${CalendarContract.Events.CALENDAR_ID} = $calendarId))"
        // No selection arguments and no sort order are passed, so rows come in the provider's
        // default order.
        val cursor = context.contentResolver.query(
            CalendarContract.Events.CONTENT_URI,

            arrayOf(
                CalendarContract.Events._ID,
                CalendarContract.Events.CALENDAR_ID,
                CalendarContract.Events.TITLE,
                CalendarContract.Events.DESCRIPTION,
                CalendarContract.Events.DTSTART,
                CalendarContract.Events.DTEND,
                CalendarContract.Events.EVENT_TIMEZONE,
                CalendarContract.Events.EVENT_END_TIMEZONE,
                CalendarContract.Events.EVENT_LOCATION,
            ),
            query,
            null,
            null
        ) ?: return emptyList()

        val list = mutableListOf<UserCalendarEventInfo>()
        cursor.use { c ->
            while (c.moveToNext()) {
                runCatching {
                    // If this is null, ZoneId.of throws and the row is dropped by runCatching.
                    val startTimeZone = c.getString(6)
                    // When the end zone is null, the start zone is used for both ends; for
                    // example, a start zone of UTC with no end zone gives UTC for dtEnd too.
                    val endTimeZone = c.getString(7).takeIf { it != null } ?: startTimeZone
                    // calendarEmail is not read from the cursor; the argument is copied into every
                    // event.
                    UserCalendarEventInfo(
                        eventId = c.getInt(0),
                        calendarId = c.getInt(1),
                        title = c.getString(2),
                        description = c.getString(3),
                        dtStart = ZonedDateTime.ofInstant(
                            Instant.ofEpochMilli(c.getLong(4)),
                            ZoneId.of(startTimeZone),
                        ),
                        dtEnd = ZonedDateTime.ofInstant(
                            Instant.ofEpochMilli(c.getLong(5)),
                            ZoneId.of(endTimeZone),
                        ),
                        calendarEmail = calendarEmail,
                        location = c.getString(8),
                    )
                }.onSuccess { event ->
                    list.add(event)
                }.onFailure { error ->
                    AppLogger2.logMessage(logger, "UserCalendarsRepositoryImpl getCalendarEvents error=${error.localizedMessage}")
                }
            }
        }
        // Returns a read-only copy rather than the mutable list that was built.
        return list.toList()
    }
}
