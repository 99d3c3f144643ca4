/*
 * Stores an import calendar source, either saving it as new or updating an existing one, and may
 * then schedule a flight import from it. All work is done as a side effect while doWork runs, and
 * the empty flow it returns sends no message back to the store.
 */
package ru.obletro.byair.features.sync_calendar.store.commands

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import unnamed.CommandHandler
import unnamed.ImportMode
import unnamed.AppLogger as Logger
import unnamed.MultiPurposeHelper
import ru.obletro.i_calendars.use_case.SaveImportCalendarUseCase
import ru.obletro.i_calendars.use_case.UpdateImportCalendarUseCase

class SyncCalendarApplyImportSourceCommandHandler(
    private val context: Context,
    private val saveImportCalendarUseCase: SaveImportCalendarUseCase,
    private val updateImportCalendarUseCase: UpdateImportCalendarUseCase,
) : CommandHandler<SyncCalendarStoreCommand.ApplyImportSource>(
    commandType = SyncCalendarStoreCommand.ApplyImportSource::class
) {
    override suspend fun doWork(
        command: SyncCalendarStoreCommand.ApplyImportSource
    ): Flow<Wish> {
        Logger.d("SyncCalendarApplyImportSourceCommandHandler isNew=${command.isNew}, triggerImport=${command.triggerImport}")
        // isNew picks which use case runs, and the same source object goes to either one.
        if (command.isNew) {
            saveImportCalendarUseCase.execute(command.source)
        } else {
            updateImportCalendarUseCase.runSafely(command.source)
        }
        // The import is enqueued only after the save or update call returns, with a delay and this
        // source's calendar info.
        if (command.triggerImport) {
            MultiPurposeHelper.enqueueImportFlights(
                context,
                delay = true,
                importMode = ImportMode.Initial,
                calendarExportInfo = command.source.calendarInfo(),
            )
        }
        return emptyFlow()
    }
}
