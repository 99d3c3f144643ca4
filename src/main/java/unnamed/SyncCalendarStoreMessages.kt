package unnamed

import ru.obletro.domain.calendar.ExportCalendarInfo
import ru.obletro.domain.calendar.ImportCalendarInfo
import ru.obletro.domain.calendar.UserCalendarInfo
import ru.obletro.domain.user.UserInfo
import ru.obletro.byair.features.sync_calendar.sub_features.import_calendar.ImportCalendarAction

/**
 * Messages of the sync-calendar store; Message is what its command handlers hand back to it.
 */
sealed interface SyncCalendarStoreMessages {

    sealed interface Message : SyncCalendarStoreMessages {

        class WorkerStateUpdated : Message
    }

    /** An action of the screen's rows. */
    class Ui(val action: SyncCalendarAction) : SyncCalendarStoreMessages

    /** The import screen's answer (the stored list changes through its subscription). */
    class ImportResultReceived(val result: ImportCalendarAction.ImportResult) : SyncCalendarStoreMessages

    /** The calendar picked to export the flights to. */
    class ExportSelected(
        val clientCalendarId: String,
        val title: String,
        val accountName: String,
        val providerGroup: UserCalendarInfo.Provider,
        val color: Int,
        val accountType: String,
    ) : SyncCalendarStoreMessages

    class PermissionsGranted(val isGranted: Boolean) : SyncCalendarStoreMessages

    class RemoveSourceConfirmed : SyncCalendarStoreMessages

    class ExportStopped : SyncCalendarStoreMessages
}

/**
 * The local user, and the calendar sync's pro banner (null: the user is a subscriber).
 */
class UserInfoUpdated(
    val localUserInfo: RequestResult<UserInfo>,
    val proBanner: Notice?,
) : SyncCalendarStoreMessages.Message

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
