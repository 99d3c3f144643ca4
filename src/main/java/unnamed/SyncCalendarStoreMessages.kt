package unnamed

import ru.obletro.domain.calendar.ExportCalendarInfo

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
