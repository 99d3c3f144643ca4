/*
 * Defines the closed set of commands the sync-calendar store hands to its command handlers; each
 * handler binds to one command through its class.
 */
package ru.obletro.byair.features.sync_calendar.store.commands

import ru.obletro.domain.calendar.ExportCalendarInfo
import ru.obletro.domain.calendar.ImportCalendarInfo

sealed interface SyncCalendarStoreCommand {

    /**
     * Commands without data are classes, not objects, so every instance is distinct.
     */
    class SubscribeToUserInfo : SyncCalendarStoreCommand

    class SubscribeToImportCalendars : SyncCalendarStoreCommand

    class SubscribeToExportCalendar : SyncCalendarStoreCommand

    class SubscribeToCalendarWriteAccess : SyncCalendarStoreCommand

    class UpdateExportCalendar(
        val exportCalendar: ExportCalendarInfo,
    ) : SyncCalendarStoreCommand

    /**
     * isNew selects saving versus updating, and triggerImport decides whether a flight import is
     * enqueued afterwards.
     */
    class ApplyImportSource(
        val source: ImportCalendarInfo,
        val isNew: Boolean,
        val triggerImport: Boolean,
    ) : SyncCalendarStoreCommand

    class RemoveImportSource(
        val clientCalendarId: String,
    ) : SyncCalendarStoreCommand

    class DismissCalendarWriteAccessBanner : SyncCalendarStoreCommand

    class StopExportFlights : SyncCalendarStoreCommand

    class StartCalendarImport : SyncCalendarStoreCommand
}
