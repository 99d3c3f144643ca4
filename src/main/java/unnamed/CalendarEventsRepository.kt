/*
 * Reads the events of one device calendar within a time window from the Android calendar provider.
 * queryEvents first counts the matching rows on the IO dispatcher. It then returns that count
 * together with a cold flow that runs a second query each time it is collected. Each row of that
 * query goes through mapCalendarEvent, and rows it cannot map are left out, so the flow may emit
 * fewer events than the count.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.provider.CalendarContract
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class CalendarEventsRepository(
    private val context: Context,
    private val logger: DebugLogger,
    private val db: AppDatabase,
    private val dispatcher: DispatcherProvider
) : UserCalendarsRepository {

    /**
     * Reads columns by position, so the indexes must follow the projection order in queryEvents;
     * any failure other than cancellation is logged and yields null.
     */
    private fun mapCalendarEvent(
        cursor: Cursor,
        timeZoneId: String
    ): UserCalendarEventInfo? {
        return try {
            // A null start zone makes ZoneId.of throw, which lands in the catch below and drops
            // the row.
            val startTimeZone = cursor.getString(6)
            // The end time zone falls back to the start time zone when missing.
            val endTimeZone = cursor.getString(7) ?: startTimeZone
            UserCalendarEventInfo(
                calendarId = cursor.getInt(0),
                id = cursor.getInt(1),
                title = cursor.getString(2),
                description = cursor.getString(3),
                startAt = ZonedDateTime.ofInstant(Instant.ofEpochMilli(cursor.getLong(4)), ZoneId.of(startTimeZone)),
                endAt = ZonedDateTime.ofInstant(Instant.ofEpochMilli(cursor.getLong(5)), ZoneId.of(endTimeZone)),
                timeZoneId = timeZoneId,
                location = cursor.getString(8)
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            DebugLogger.logInfo(logger, "UserCalendarsRepositoryImpl getCalendarEvents error=" + e.localizedMessage)
            null
        }
    }

    suspend fun queryEvents(
        calendarId: Int,
        from: Long,
        to: Long,
        timeZoneId: String
    ): IndexedValue2 {
        // Only events lying wholly inside the window match: with from=1000 and to=2000, an event
        // running from 900 to 1500 is excluded.
        val selection = "((${CalendarContract.Events.DTSTART} >= $from) AND (${CalendarContract.Events.DTEND} <= $to) AND (${CalendarContract.Events.CALENDAR_ID} = $calendarId))"
        // A null cursor or an empty result counts as 0.
        val count = withContext(dispatcher.io) {
            context.contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                arrayOf(CalendarContract.Events._COUNT),
                selection,
                null,
                null
            )?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getInt(0) else 0
            } ?: 0
        }
        val events = flow {
            context.contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                arrayOf(
                    CalendarContract.Events.CALENDAR_ID,
                    CalendarContract.Events._ID,
                    CalendarContract.Events.TITLE,
                    CalendarContract.Events.DESCRIPTION,
                    CalendarContract.Events.DTSTART,
                    CalendarContract.Events.DTEND,
                    CalendarContract.Events.EVENT_TIMEZONE,
                    CalendarContract.Events.EVENT_END_TIMEZONE,
                    CalendarContract.Events.EVENT_LOCATION
                ),
                selection,
                null,
                null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Rows that map to null are skipped.
                    mapCalendarEvent(cursor, timeZoneId)?.let { emit(it) }
                }
            }
        }
        // flowOn moves the query and the mapping onto the IO dispatcher for whoever collects the
        // flow.
        return IndexedValue2(count, events.flowOn(dispatcher.io))
    }
}
