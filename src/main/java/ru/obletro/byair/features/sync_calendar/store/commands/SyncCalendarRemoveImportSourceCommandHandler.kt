/*
 * Removes an import calendar source by its client calendar id and returns an empty flow, so the
 * store receives no reply message.
 */
package ru.obletro.byair.features.sync_calendar.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import unnamed.CommandHandler
import unnamed.SyncCalendarStoreMessages.Message
import unnamed.AppLogger as Logger
import ru.obletro.i_calendars.use_case.RemoveImportCalendarUseCase

class SyncCalendarRemoveImportSourceCommandHandler(
    private val removeImportCalendarUseCase: RemoveImportCalendarUseCase,
) : CommandHandler<SyncCalendarStoreCommand.RemoveImportSource>(
    commandClass = SyncCalendarStoreCommand.RemoveImportSource::class
) {
    override suspend fun doWork(
        command: SyncCalendarStoreCommand.RemoveImportSource
    ): Flow<Message> {
        // The id is logged before the removal call, so the entry is written even if the use case
        // then throws.
        Logger.log("SyncCalendarRemoveImportSourceCommandHandler id=${command.clientCalendarId}")
        removeImportCalendarUseCase(
            command.clientCalendarId
        )
        return emptyFlow()
    }
}
