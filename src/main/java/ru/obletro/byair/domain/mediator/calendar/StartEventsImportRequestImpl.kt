/*
 * Schedules periodic calendar import through the startup work orchestrator, gated by the import
 * throttle. When the throttle refuses a scheduled run, nothing is queued, yet success is still
 * returned, so callers cannot tell a skipped run from a queued one.
 */
package ru.obletro.byair.domain.mediator.calendar

import android.content.Context
import ru.obletro.byair.features.sync_calendar.domain.ImportUserFlightsWorker
import ru.obletro.i_calendars.feature_request.StartEventsImportRequest
import ru.obletro.i_calendars.throttle.CalendarImportThrottle
import unnamed.ImportStartMode
import unnamed.RequestResult
import unnamed.StartupWork
import unnamed.StartupWorkOrchestrator
import unnamed.success

class StartEventsImportRequestImpl(
    private val context: Context,
    private val throttle: CalendarImportThrottle,
    private val startupWorkOrchestrator: StartupWorkOrchestrator
) : StartEventsImportRequest {
    override suspend fun invoke(): RequestResult<Unit> {
        // The throttle is checked before enqueueing, so throttled calls add no job to the
        // orchestrator.
        if (!throttle.canRunScheduled()) {
            return RequestResult.success(Unit)
        }
        startupWorkOrchestrator.enqueue(
            StartupWork(
                name = "CalendarImport",
                job = { ImportUserFlightsWorker.enqueuePeriodic(context, false, ImportStartMode.Scheduled) }
            )
        )
        return RequestResult.success(Unit)
    }
}
