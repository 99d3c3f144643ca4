/*
 * Streams calendar events into a flow. It queries the Events provider with the caller's selection,
 * sorted by start time ascending, and emits each row that mapCalendarEvent turns into a non-null
 * value.
 */
package unnamed

import android.provider.CalendarContract.Events
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<UserCalendarEventInfo>.collectCalendarEvents(
        source: CalendarEventsRepository,
        selection: String,
        timeZone: String
) {
    // A null cursor means nothing is emitted, and use closes the cursor even if emit throws or the
    // flow is cancelled.
    source.context.contentResolver.query(
            Events.CONTENT_URI,
            arrayOf(Events._ID, Events.CALENDAR_ID, Events.TITLE, Events.DESCRIPTION, Events.DTSTART, Events.DTEND, Events.EVENT_TIMEZONE, Events.EVENT_END_TIMEZONE, Events.EVENT_LOCATION),
            selection,
            null,
            "${Events.DTSTART} ASC"
    )?.use { cursor ->
        while (cursor.moveToNext()) {
            val calendarEvent = mapCalendarEvent(source, cursor, timeZone)
            if (calendarEvent != null) emit(calendarEvent)
        }
    }
}
