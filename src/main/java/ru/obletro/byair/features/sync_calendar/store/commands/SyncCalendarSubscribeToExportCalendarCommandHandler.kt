/*
 * Wraps each value from the export-calendar use case's flow in an ExportCalendarUpdated message,
 * so the store gets a new message every time that source emits.
 */
package ru.obletro.byair.features.sync_calendar.store.commands

import kotlinx.coroutines.flow.map
import unnamed.CommandHandler
import unnamed.ExportCalendarUpdated
import ru.obletro.i_calendars.use_case.GetExportCalendarUseCase

class SyncCalendarSubscribeToExportCalendarCommandHandler(
    private val getExportCalendarUseCase: GetExportCalendarUseCase
) : CommandHandler<SyncCalendarStoreCommand.SubscribeToExportCalendar>(
    SyncCalendarStoreCommand.SubscribeToExportCalendar::class
) {

    /**
     * The command carries nothing the handler reads; it only selects this handler.
     */
    override suspend fun doWork(command: SyncCalendarStoreCommand.SubscribeToExportCalendar) =
        getExportCalendarUseCase()
            .map { ExportCalendarUpdated(it) }
}
