/*
 * Handles the import-calendars subscription in two steps: it runs reconciliation once, then relays
 * every list from the import-calendars use case as an ImportCalendarsUpdated message. Both steps
 * sit inside a cold flow, so nothing runs until a collector subscribes, and each new collection
 * reconciles again.
 */
package ru.obletro.byair.features.sync_calendar.store.commands

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import unnamed.CommandHandler
import ru.obletro.i_calendars.use_case.GetImportCalendarsUseCase
import unnamed.ImportCalendarsUpdated
import ru.obletro.i_calendars.use_case.ReconcileImportCalendarsUseCase

class SyncCalendarSubscribeToImportCalendarsCommandHandler(
    private val getImportCalendarsUseCase: GetImportCalendarsUseCase,
    private val reconcileImportCalendarsUseCase: ReconcileImportCalendarsUseCase
) : CommandHandler<SyncCalendarStoreCommand.SubscribeToImportCalendars>(
    SyncCalendarStoreCommand.SubscribeToImportCalendars::class
) {

    /**
     * Reconciliation runs before emitAll, so no list is emitted until it returns. If it throws,
     * the flow fails before any update is sent.
     */
    override suspend fun doWork(command: SyncCalendarStoreCommand.SubscribeToImportCalendars) = flow {
        // Reconcile first, then stream the stored import calendars
        reconcileImportCalendarsUseCase()
        emitAll(
            getImportCalendarsUseCase()
                .map { ImportCalendarsUpdated(it) }
        )
    }
}
