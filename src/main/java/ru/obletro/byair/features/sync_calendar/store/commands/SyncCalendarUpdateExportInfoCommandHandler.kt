/*
 * Handles the command that changes the export calendar. It clears events already exported, stores
 * the new calendar choice, then turns the export worker's state stream into store messages. The
 * UpdateExportCalendar class is handed to the base class, which matches the command type doWork
 * takes.
 */
package ru.obletro.byair.features.sync_calendar.store.commands

import android.content.Context

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.obletro.byair.domain.calendar_sync.ExportUserFlightsWorker
import ru.obletro.i_calendars.use_case.ClearExportedCalendarEventsUseCase
import ru.obletro.i_calendars.use_case.SetExportCalendarUseCase

import unnamed.BaseFlowUseCase
import unnamed.SyncCalendarStoreMessages.Message
import unnamed.WorkerStateFlow
import unnamed.WorkerStateListener

class SyncCalendarUpdateExportInfoCommandHandler(
    private val context: Context,
    private val workerStateListener: WorkerStateListener,
    private val setExportCalendarUseCase: SetExportCalendarUseCase,
    private val clearExportedCalendarEventsUseCase: ClearExportedCalendarEventsUseCase,
) : BaseFlowUseCase<SyncCalendarStoreCommand, SyncCalendarStoreCommand.UpdateExportCalendar, Message>(
    SyncCalendarStoreCommand.UpdateExportCalendar::class
) {

    /**
     * Both use case calls run once, when doWork is called, not when the returned flow is
     * collected.
     */
    override suspend fun doWork(command: SyncCalendarStoreCommand.UpdateExportCalendar): Flow<Message> {
        // Clearing comes before the new calendar is stored, and both finish before any worker
        // message can be emitted.
        clearExportedCalendarEventsUseCase()
        setExportCalendarUseCase(input = command.exportCalendar)
        // Every state change of the export worker is reported as the same message
        return WorkerStateFlow(
            workerStateListener.stateFlow,
            ExportUserFlightsWorker.WORK_NAME
        ).map {
            Message.WorkerStateUpdated()
        }
    }
}
