/*
 * Stops flight export by calling two clear use cases, first for the export calendar and then for
 * the events already exported, and sends no message back.
 */
package ru.obletro.byair.features.sync_calendar.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import ru.obletro.i_calendars.use_case.ClearExportCalendarUseCase
import ru.obletro.i_calendars.use_case.ClearExportedCalendarEventsUseCase
import unnamed.CommandHandler
import unnamed.SyncCalendarStoreMessages.Message

class SyncCalendarStopExportFlightsCommandHandler(
    private val clearExportCalendarUseCase: ClearExportCalendarUseCase,
    private val clearExportedCalendarEventsUseCase: ClearExportedCalendarEventsUseCase,
) : CommandHandler<SyncCalendarStoreCommand.StopExportFlights>(
    commandClass = SyncCalendarStoreCommand.StopExportFlights::class
) {
    override suspend fun doWork(command: SyncCalendarStoreCommand.StopExportFlights): Flow<Message> {
        // The calls run in sequence, so if this one throws, the exported events are left
        // uncleared.
        clearExportCalendarUseCase()
        clearExportedCalendarEventsUseCase()
        return emptyFlow()
    }
}
