/*
 * Schedules a delayed initial flight import when the store asks to start calendar import, and
 * returns an empty flow with no reply message.
 */
package ru.obletro.byair.features.sync_calendar.store.commands

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import unnamed.CommandHandler
import unnamed.ImportMode
import unnamed.AppLogger as Logger
import unnamed.MultiPurposeHelper

class SyncCalendarStartCalendarImportCommandHandler(
    private val context: Context,
) : CommandHandler<SyncCalendarStoreCommand.StartCalendarImport>(
    commandType = SyncCalendarStoreCommand.StartCalendarImport::class
) {
    override suspend fun doWork(command: SyncCalendarStoreCommand.StartCalendarImport): Flow<Wish> {
        Logger.d("SyncCalendarStartCalendarImportCommandHandler start import")
        // No calendarExportInfo is given here, unlike the call made when a source is applied with
        // triggerImport set.
        MultiPurposeHelper.enqueueImportFlights(
            context,
            delay = true,
            importMode = ImportMode.Initial
        )
        return emptyFlow()
    }
}
