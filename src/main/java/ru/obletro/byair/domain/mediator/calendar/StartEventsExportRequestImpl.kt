/*
 * Schedules the user-flights calendar export by handing a named job to the startup work
 * orchestrator instead of enqueuing the worker directly, and reports success at once.
 */
package ru.obletro.byair.domain.mediator.calendar

import android.content.Context
import ru.obletro.byair.domain.calendar_sync.ExportUserFlightsWorker
import ru.obletro.i_calendars.feature_request.StartEventsExportRequest
import unnamed.RequestResult
import unnamed.StartupWork
import unnamed.StartupWorkOrchestrator
import unnamed.success

class StartEventsExportRequestImpl(
    private val context: Context,
    private val startupWorkOrchestrator: StartupWorkOrchestrator
) : StartEventsExportRequest {
    override suspend fun invoke(): RequestResult<Unit> {
        // Only the lambda is handed over here, so ExportUserFlightsWorker.enqueue runs when the
        // orchestrator executes the job; success therefore means the job was queued, not that the
        // export ran.
        startupWorkOrchestrator.enqueue(
            StartupWork(
                name = "CalendarExport",
                job = { ExportUserFlightsWorker.enqueue(context, 0L) }
            )
        )
        return RequestResult.success(Unit)
    }
}
