package ru.obletro.byair.features.sync_calendar.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import ru.obletro.i_calendars.use_case.ClearExportCalendarUseCase
import ru.obletro.i_calendars.use_case.ClearExportedCalendarEventsUseCase
import unnamed.CommandHandler

class SyncCalendarStopExportFlightsCommandHandler(
    private val clearExportCalendarUseCase: ClearExportCalendarUseCase,
    private val clearExportedCalendarEventsUseCase: ClearExportedCalendarEventsUseCase,
) : CommandHandler<SyncCalendarStoreCommand.StopExportFlights>(
    commandType = SyncCalendarStoreCommand.StopExportFlights::class
) {
    override suspend fun doWork(command: SyncCalendarStoreCommand.StopExportFlights): Flow<Wish> {
        // The export calendar setting is cleared first, then the events already written to it are
        // removed.
        clearExportCalendarUseCase.execute()
        clearExportedCalendarEventsUseCase.eventsRepository.clearExportedEvents()
        // Emits no wish; the store learns of the change through its export calendar subscription.
        return emptyFlow()
    }
}
