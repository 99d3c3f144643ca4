/*
 * Loads calendars through one database block and rewrites only those holding an entry whose import
 * calendar id equals syncId. In those, matching entries are replaced by the transform's result,
 * and the full list is written back as JSON. Success or any non-cancellation error is wrapped in
 * an Outcome instead of being thrown.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.ListSerializer

class CalendarSyncCoroutine(
    private val calendarSource: TripsRepository,
    private val syncId: Long,
    private val transform: EntryTransform,
    ) : (suspend (CoroutineScope) -> Outcome) {

    // Rewrites the stored entries of every calendar that references syncId.
    override suspend fun invoke(scope: CoroutineScope): Outcome {
        val source = calendarSource
        val calendarId = syncId
        val transform = transform
        try {
            val dao = source.dao
            val rows = runDatabaseBlock(dao.db, true, false, CalendarQueryBlock(calendarId, dao, 1))
            source.mapCalendars(rows)
                .forEach {
                    // Calendars with no matching entry are skipped, so they get no write.
                    if (it.calendar.entries.any { entry -> entry.importCalendarEntry.importCalendarId == calendarId }) {
                        val newEntries =
                            it.calendar.entries
                            .map { entry ->
                                if (entry.importCalendarEntry.importCalendarId == calendarId) transform(entry) else entry
                            }
                        val entriesDao = source.dao
                        val entityId = it.id.value
                        // The whole list is encoded, including untouched entries, so the write
                        // replaces the stored list; for example, entries with ids 5 and 7 and
                        // syncId 5 become transform(first) followed by the unchanged second.
                        val json = appJson.encodeToString(ListSerializer(ImportCalendarTripEntryDto.serializer()), newEntries)
                        runDatabaseBlock(entriesDao.db, false, true, EntriesUpdateBlock(json, entityId, 1))
                    }
                }
            // Success is also returned when no calendar matched.
            return OutcomeSuccess(Unit)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it still stops the caller rather than becoming a failure
            // result.
            throw e
        } catch (e: Throwable) {
            // Writes already made for earlier calendars are not undone here.
            return OutcomeFailure(e)
        }
    }
}
