/*
 * Reads and prepares events in the platform calendar provider. findEventIds turns a search step
 * into one selection: the calendar id, a not-deleted filter, and an OR of one placeholder per
 * search value against the chosen column. Values are wrapped with LIKE wildcards when the match
 * type needs it. Each matching row is logged, and its event id is returned. toContentValues maps
 * flight time info to event columns, using the device's default time zone.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import java.util.TimeZone

class FlightCalendarEventsRepository(
    private val context: Context,
    private val logger: DebugLogger,
    private val eventSource: RouteViewModel,
) {

    fun findEventIds(
        calendarId: Int,
        step: SearchStep,
    ): List<Long> {
        // With no values the OR group would be empty and the selection malformed, so the query is
        // skipped.
        if (step.values.isEmpty()) {
            return emptyList()
        }
        val foundBy = when (step.searchField) {
            FlightCalendarFoundBy.Uid2445 -> CalendarContract.Events.UID_2445
            FlightCalendarFoundBy.Description -> CalendarContract.Events.DESCRIPTION
        }
        val contentMatchType = when (step.matchType) {
            ContentMatchType.Equals -> " = ?"
            // StartsWith appends a trailing wildcard to the value below, so LIKE matches
            // values that begin with it.
            ContentMatchType.StartsWith,
            ContentMatchType.Contains,
            -> " LIKE ?"
        }
        // Builds one clause per value; for example, two values with Contains give "description
        // LIKE ? OR description LIKE ?".
        val where = step.values.joinToString(separator = " OR ") {
            "$foundBy$contentMatchType"
        }

        fun query(): List<Long> {
            val resolver = context.contentResolver
            val projection = arrayOf(CalendarContract.Events._ID, foundBy)
            // A live row may have DELETED as null or 0, and both are kept. The OR group is
            // parenthesized so the calendar filter applies to all of it.
            val selection = """
            ${CalendarContract.Events.CALENDAR_ID} = ? AND (${CalendarContract.Events.DELETED} IS NULL OR ${CalendarContract.Events.DELETED} = 0) AND ($where)
            """.trimIndent()

            // The calendar id fills the first placeholder, and the values follow in the same order
            // as the clauses; for "AB", StartsWith gives "AB%" and Contains gives "%AB%".
            val selectionArgs = arrayOf(calendarId.toString()) +
                step.values.map { value ->
                    when (step.matchType) {
                        ContentMatchType.Equals -> value
                        ContentMatchType.StartsWith -> "$value%"
                        ContentMatchType.Contains -> "%$value%"
                    }
                }
            // A null cursor yields an empty list; use closes the cursor after reading.
            return resolver.query(
                /* uri = */ CalendarContract.Events.CONTENT_URI,
                /* projection = */ projection,
                /* selection = */ selection,
                /* selectionArgs = */ selectionArgs,
                /* sortOrder = */ null
            )?.use { cursor ->
                buildList {
                    // Both columns are in the projection; getColumnIndexOrThrow throws if either
                    // is absent.
                    val eventIdIndex = cursor.getColumnIndexOrThrow(CalendarContract.Events._ID)
                    val foundByIndex = cursor.getColumnIndexOrThrow(foundBy)
                    while (cursor.moveToNext()) {
                        val eventId = cursor.getLong(eventIdIndex)
                        val foundByValue = cursor.getString(foundByIndex)
                        logger.logInfo("FlightCalendarEventsRepositoryImpl. findEventIds foundBy $foundBy eventId=$eventId, value=$foundByValue")
                        add(eventId)
                    }
                }
            } ?: emptyList()
        }
        return query()
    }

    /**
     * Converts start and end to epoch milliseconds and marks the event as timed, not all-day, with
     * the alarm flag set. Start and end both use the zone id read when the method runs.
     */
    private fun FlightTimeInfo.toContentValues(calendarId: Int): ContentValues {
        val contentValues = ContentValues()
        contentValues.put(CalendarContract.Events.UID_2445, uid)
        contentValues.put(CalendarContract.Events.DTSTART, startTime.toInstant().toEpochMilli())
        contentValues.put(CalendarContract.Events.DTEND, endTime.toInstant().toEpochMilli())
        contentValues.put(CalendarContract.Events.EVENT_LOCATION, location)
        contentValues.put(CalendarContract.Events.TITLE, title)
        contentValues.put(CalendarContract.Events.DESCRIPTION, description)
        contentValues.put(CalendarContract.Events.ALL_DAY, false)
        contentValues.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        contentValues.put(CalendarContract.Events.EVENT_END_TIMEZONE, TimeZone.getDefault().id)
        contentValues.put(CalendarContract.Events.CALENDAR_ID, calendarId)
        contentValues.put(CalendarContract.Events.HAS_ALARM, 1)
        return contentValues
    }
}
