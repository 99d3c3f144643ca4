package unnamed

import ru.obletro.domain.calendar.ExportCalendarInfo
import ru.obletro.domain.calendar.ImportCalendarInfo

/**
 * Messages of the sync-calendar store; Message is what its command handlers hand back to it.
 */
sealed interface SyncCalendarStoreMessages {

    sealed interface Message : SyncCalendarStoreMessages {

        class WorkerStateUpdated : Message
    }
}

/**
 * The export calendar as stored now, or null when none is set.
 */
class ExportCalendarUpdated(
    val exportCalendar: RequestResult<ExportCalendarInfo?>,
) : SyncCalendarStoreMessages.Message

/**
 * The stored import calendars, after each change.
 */
class ImportCalendarsUpdated(
    val importCalendars: RequestResult<List<ImportCalendarInfo>>,
) : SyncCalendarStoreMessages.Message

/**
 * Whether the app may write to the calendar, and whether the write access banner was dismissed.
 */
class WriteAccessChanged(
    val isGranted: Boolean,
    val dismiss: Boolean,
) : SyncCalendarStoreMessages.Message

/**
 * Whether the app may write to the calendar, and whether the write access banner is dismissed, as
 * read when the screen is opened.
 */
class WriteAccessState(
    val isGranted: Boolean,
    val isBannerDismissed: Boolean,
) : SyncCalendarStoreMessages.Message
