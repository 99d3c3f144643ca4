/*
 * Reads the device's calendars and their events through the Android calendar content provider and
 * maps each cursor row to a domain object. getCalendars reads every row into a list and closes its
 * cursor before returning. getCalendarEvents returns the row count at once but defers reading rows
 * to a lazy sequence, which the caller must iterate fully, and only once, for the cursor to close.
 * Both paths log and skip rows that fail to map, rethrow only cancellation, and depend on the
 * companion's column indices matching their projections.
 */
package ru.obletro.i_calendars.repository.user_calendars

import android.content.Context
import android.provider.CalendarContract
import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.CancellationException
import ru.obletro.domain.calendar.UserCalendarEventInfo
import ru.obletro.domain.calendar.UserCalendarInfo
import ru.obletro.i_calendars.repository.sync.CalendarProviderResolver
import unnamed.AppLogger

class UserCalendarsRepositoryImpl(
    private val context: Context,
    private val logger: AppLogger,
    private val providerResolver: CalendarProviderResolver
) : UserCalendarsRepository {

    // Wraps the sequence so that it can be iterated only once.
    private fun <T> asSingleUse(source: Sequence<T>): Sequence<T> {
        // Shared by every iterator call on the wrapper; the first call sets it, so a second call
        // fails in check before the source is touched.
        var consumed = false
        return object : Sequence<T> {
            override fun iterator(): Iterator<T> {
                check(!consumed) {
                    "This sequence wraps a single-use Cursor — it was already iterated once"
                }
                consumed = true
                return source.iterator()
            }
        }
    }

    /**
     * Queries the events of one calendar inside the window and pairs the cursor's row count with a
     * lazy, single-use sequence of mapped events; calendarEmail is copied unchanged into every
     * event.
     */
    override suspend fun getCalendarEvents(
        calendarId: Int,
        dateStartMs: Long,
        dateEndMs: Long,
        calendarEmail: String
    ): UserCalendarsRepository.CalendarEventsQueryResult {
        // Matches only events lying wholly inside the window: with dateStartMs 1000 and dateEndMs
        // 5000, an event from 900 to 2000 is excluded because it starts early, and one from 2000
        // to 6000 because it ends late.
        val selection =
            ("((${CalendarContract.Events.DTSTART} >= $dateStartMs) AND " +
                    "(${CalendarContract.Events.DTEND} <= $dateEndMs) AND " +
                    "(${CalendarContract.Events.CALENDAR_ID} = $calendarId))")

        // A null cursor yields a count of 0 and a plain empty sequence, which, unlike the wrapped
        // one, can be iterated more than once.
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
                CalendarContract.Events.EVENT_LOCATION
            ),
            selection, null, "dtstart ASC"
        ) ?: return UserCalendarsRepository.CalendarEventsQueryResult(0, emptySequence())

        // Taken before any row is read, so it also counts rows the sequence may later skip.
        val totalCount = cursor.count
        // Rows are read lazily off the cursor, which is closed once the sequence is fully
        // iterated. Rows that fail to read are logged and skipped.
        val events = sequence {
            cursor.use {
                while (cursor.moveToNext()) {
                    try {
                        val id = cursor.getInt(EventColumnIndexId)
                        val calendarsId = cursor.getInt(EventColumnIndexCalendarId)
                        val title = cursor.getString(EventColumnIndexTitle)
                        val description = cursor.getString(EventColumnIndexDescription)
                        val startTimeZone = cursor.getString(EventColumnIndexStartTimezone)
                        // A null end zone reuses the start zone, so both ends share one zone
                        // unless the row names its own end zone.
                        val endTimeZone =
                            cursor.getString(EventColumnIndexEndTimezone) ?: startTimeZone
                        // If the start zone is null or not a valid zone ID, ZoneId.of throws and
                        // the catch below drops the row.
                        val dateStart =
                            Instant.ofEpochMilli(cursor.getLong(EventColumnIndexStart))
                                .atZone(ZoneId.of(startTimeZone))
                        val dateEnd =
                            Instant.ofEpochMilli(cursor.getLong(EventColumnIndexEnd))
                                .atZone(ZoneId.of(endTimeZone))
                        val eventLocation = cursor.getString(EventColumnIndexLocation)
                        yield(
                            UserCalendarEventInfo(
                                id, calendarsId, title, description, dateStart, dateEnd,
                                calendarEmail, eventLocation
                            )
                        )
                    } catch (e: CancellationException) {
                        // Rethrown so cancellation is not logged and swallowed like a bad row.
                        throw e
                    } catch (ex: Throwable) {
                        // Any other failure is logged and the loop moves on to the next row,
                        // yielding nothing for this one.
                        logger.log("UserCalendarsRepositoryImpl getCalendarEvents error=${ex.localizedMessage}")
                    }
                }
            }
        }
        // Wrapped so a second iteration fails fast instead of rerunning the builder against a
        // cursor the first run already closed.
        return UserCalendarsRepository.CalendarEventsQueryResult(totalCount, asSingleUse(events))
    }

    /**
     * Reads all calendars ordered by _id into a list; a null cursor gives an empty list.
     */
    override suspend fun getCalendars(): List<UserCalendarInfo> {
        val cursor = context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            arrayOf(
                CalendarContract.Calendars._ID,
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
                CalendarContract.Calendars.ACCOUNT_NAME,
                CalendarContract.Calendars.ACCOUNT_TYPE,
                CalendarContract.Calendars.CALENDAR_COLOR,
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                CalendarContract.Calendars.SYNC_EVENTS,
                CalendarContract.Calendars.IS_PRIMARY,
                CalendarContract.Calendars.OWNER_ACCOUNT
            ),
            null, null, "_id ASC"
        )
        if (cursor == null) {
            logger.log("UserCalendarsRepositoryImpl cursor is null")
            return emptyList()
        }
        logger.log("UserCalendarsRepositoryImpl has cursor")
        val result = mutableListOf<UserCalendarInfo>()
        cursor.use {
            while (it.moveToNext()) {
                try {
                    // A null account name or type makes the non-null assertions below throw, so
                    // that calendar is logged and left out of the result.
                    val accountName = it.getString(CalendarColumnIndexAccountName)
                    val accountType = it.getString(CalendarColumnIndexAccountType)
                    val accessLevel = it.getInt(CalendarColumnIndexAccessLevel)
                    // isWritable holds for contributor access or higher, so a read-only calendar
                    // gets false and an owned one true; sync and primary flags treat any non-zero
                    // value as true, and a null owner account becomes an empty string.
                    val result_ = UserCalendarInfo(
                        id = it.getInt(CalendarColumnIndexId),
                        displayName = it.getString(CalendarColumnIndexDisplayName),
                        accountName = accountName!!,
                        accountType = accountType!!,
                        color = it.getInt(CalendarColumnIndexColor),
                        providerGroup = providerResolver.resolve(accountType, accountName),
                        isWritable = (accessLevel >= CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR),
                        isSyncEnabled = (it.getInt(CalendarColumnIndexSyncEvents) != 0),
                        isPrimary = (it.getInt(CalendarColumnIndexIsPrimary) != 0),
                        ownerAccount = it.getString(CalendarColumnIndexOwnerAccount) ?: ""
                    )
                    result.add(result_)
                } catch (e: CancellationException) {
                    // Cancellation propagates instead of being logged as a row error.
                    throw e
                } catch (ex: Throwable) {
                    logger.log("UserCalendarsRepositoryImpl fetch cursor info error=${ex}")
                }
            }
        }
        logger.log("UserCalendarsRepositoryImpl found calendars=${result.joinToString()}")
        return result
    }

    companion object {
        // Projection order of the calendars query in getCalendars.
        private const val CalendarColumnIndexId = 0
        private const val CalendarColumnIndexDisplayName = 1
        private const val CalendarColumnIndexAccountName = 2
        private const val CalendarColumnIndexAccountType = 3
        private const val CalendarColumnIndexColor = 4
        private const val CalendarColumnIndexAccessLevel = 5
        private const val CalendarColumnIndexSyncEvents = 6
        private const val CalendarColumnIndexIsPrimary = 7
        private const val CalendarColumnIndexOwnerAccount = 8

        // Projection order of the events query in getCalendarEvents (_ID, CALENDAR_ID, TITLE,
        // DESCRIPTION, DTSTART, DTEND, EVENT_TIMEZONE, EVENT_END_TIMEZONE, EVENT_LOCATION).
        private const val EventColumnIndexId = 0
        /**
         * Reordering or inserting a column in either projection shifts every later index, so the
         * projection arrays and these constants must change together.
         */
        private const val EventColumnIndexCalendarId = 1
        private const val EventColumnIndexTitle = 2
        private const val EventColumnIndexDescription = 3
        private const val EventColumnIndexStart = 4
        private const val EventColumnIndexEnd = 5
        private const val EventColumnIndexStartTimezone = 6
        private const val EventColumnIndexEndTimezone = 7
        private const val EventColumnIndexLocation = 8
    }
}
