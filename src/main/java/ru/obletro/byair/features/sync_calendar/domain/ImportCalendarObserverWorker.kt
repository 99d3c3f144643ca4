/*
 * Runs when the calendar-change observer fires. It starts a non-forced, Scheduled flight import
 * only if shouldImportUseCase reports that the last import has expired. It then schedules the
 * observer again with REPLACE and reports success whether or not an import was started.
 */
package ru.obletro.byair.features.sync_calendar.domain

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import unnamed.DependencyComponent
import unnamed.ImportTrigger
import unnamed.AppLogger as Logger
import unnamed.ShouldImportCalendarUseCase
import unnamed.WorkPolicy
import unnamed.createDependency
import unnamed.enqueueImportFlights
import unnamed.scheduleCalendarImport

class ImportCalendarObserverWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams), DependencyComponent {

    companion object {
        private val DEBOUNCE_MILLIS = TimeUnit.SECONDS.toMillis(30)
        private val THROTTLE_MILLIS = TimeUnit.MINUTES.toMillis(5)
    }

    private val shouldImportUseCase: ShouldImportCalendarUseCase by createDependency()

    override suspend fun doWork(): Result {
        Logger.log("ImportCalendarObserverWorker triggered")

        // When isExpired returns false, no import is queued this time, and the run is logged as
        // throttled.
        if (shouldImportUseCase.isExpired()) {
            appContext.enqueueImportFlights(forceImport = false, trigger = ImportTrigger.Scheduled)
        } else {
            Logger.log("ImportCalendarObserverWorker throttled, skip import")
        }
        // Re-register the observer for the next calendar change
        appContext.scheduleCalendarImport(existingPolicy = WorkPolicy.REPLACE)
        // The worker returns success on both branches, so a skipped import is never retried by
        // WorkManager.
        return Result.success()
    }
}
