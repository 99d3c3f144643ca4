/*
 * Exports the user's own active flights into the selected device calendar as a WorkManager
 * coroutine worker. doWork first checks that export is enabled and a calendar is selected. It then
 * syncs an account-backed calendar, loads the flights, flattens them into legs, converts and
 * deduplicates them, exports each one and syncs again. isStopped is checked between these steps
 * and before every export, so a cancelled run ends early. Every exit path emits a SuccessResult
 * tagged with this worker's id through syncLogger. getForegroundInfo supplies the notification
 * shown when the work runs in the foreground.
 */
package ru.obletro.byair.features.sync_calendar.domain

import android.app.Notification
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import android.provider.CalendarContract
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.norraren.android.R
import unnamed.AddFlightToUserCalendarUseCase
import unnamed.CalendarExportFlightsDeduplicator
import unnamed.CalendarFlightInfo
import unnamed.CalendarPreferences
import unnamed.CalendarSyncRequest
import unnamed.CalendarSyncUseCase
import unnamed.DependencyComponent
import unnamed.ExportRequest
import unnamed.FlightLeg
import unnamed.FlightOwnership
import unnamed.FlightState
import unnamed.FlightsRepository
import unnamed.ForegroundNotifier
import unnamed.AppLogger as Logger
import unnamed.NotificationBuilder
import unnamed.NotificationChannelType
import unnamed.SelectedCalendarUseCase
import unnamed.SuccessResult
import unnamed.WorkerResultEmitter
import unnamed.createDependency
import unnamed.dataOrDefault

class ExportUserFlightsWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams), DependencyComponent {
    /**
     * Despite its name, this dependency performs the per-flight calendar export in the loop below.
     */
    private val shouldSyncUseCase: AddFlightToUserCalendarUseCase by createDependency()
    private val foregroundNotifier: ForegroundNotifier by createDependency()
    private val flightsRepository: FlightsRepository by createDependency()
    /**
     * Receives one SuccessResult keyed by the worker id on every return path of doWork.
     */
    private val syncLogger: WorkerResultEmitter by createDependency()

    private val calendarSource: CalendarPreferences by createDependency()
    private val calendarSyncUseCase: CalendarSyncUseCase by createDependency()
    private val calendarEventsUseCase: SelectedCalendarUseCase by createDependency()
    /**
     * Removes duplicate entries from the converted flight list before anything is written to the
     * calendar.
     */
    private val calendarUpdater: CalendarExportFlightsDeduplicator by createDependency()

    override suspend fun doWork(): Result {
        Logger.log("ExportUserFlightsWorker start")

        // A stop seen before any work counts as a successful run.
        if (isStopped) {
            Logger.log("ExportUserFlightsWorker stopped")
            syncLogger.emitEvent(SuccessResult(Unit), this@ExportUserFlightsWorker.id.toString())
            return Result.success()
        }

        // If the setting has no data, the fallback is false, so the run ends as a success without
        // touching the calendar.
        val isExportEnabled = calendarSource.isExportEnabled().dataOrDefault(false)
        if (!isExportEnabled) {
            syncLogger.emitEvent(SuccessResult(Unit), this@ExportUserFlightsWorker.id.toString())
            return Result.success()
        }

        if (isStopped) {
            Logger.log("ExportUserFlightsWorker stopped before calendar operations")
            syncLogger.emitEvent(SuccessResult(Unit), this@ExportUserFlightsWorker.id.toString())
            return Result.failure()
        }

        val selectedCalendar = calendarEventsUseCase.fetchResult().dataOrDefault(
            defaultValue = null
        )

        // With no calendar selected there is nowhere to export to, so the run finishes
        // successfully and does nothing.
        if (selectedCalendar == null) {
            Logger.log("ExportUserFlightsWorker no calendar selected")
            syncLogger.emitEvent(SuccessResult(Unit), this@ExportUserFlightsWorker.id.toString())
            return Result.success()
        }

        // Only calendars backed by an account are synced before and after the export
        val isLocalCalendar = selectedCalendar.accountType == CalendarContract.ACCOUNT_TYPE_LOCAL
        // This value is computed once and reused for the post-export sync, so the syncs before and
        // after the export always run under the same condition. For example, a calendar whose
        // accountType equals ACCOUNT_TYPE_LOCAL skips both syncs.
        val shouldSync = !isLocalCalendar
        Logger.log("ExportUserFlightsWorker pre-sync start. hasNetworkSync=$shouldSync")
        if (!isLocalCalendar) {
            // The pre-sync runs with isPreCalendarSyncMode set to true before any event is
            // written.
            calendarSyncUseCase.sync(
                CalendarSyncRequest(
                    accountName = selectedCalendar.accountName,
                    accountType = selectedCalendar.accountType,
                    calendarId = selectedCalendar.calendarId,
                    isPreCalendarSyncMode = true
                )
            )
        }
        Logger.log("ExportUserFlightsWorker pre-sync done")

        if (isStopped) {
            Logger.log("ExportUserFlightsWorker stopped before fetching flights")
            syncLogger.emitEvent(SuccessResult(Unit), this@ExportUserFlightsWorker.id.toString())
            return Result.failure()
        }

        // Only flights the user owns that are in the Active state are exported.
        val flightsResult = flightsRepository.dataSource.getFlights(
            FlightOwnership.Own,
            FlightState.Active
        )

        // Missing flight data becomes an empty list. The export loop then runs zero times, but the
        // post-sync and the success result still happen.
        val flights = flightsResult.dataOrDefault(null) ?: emptyList()

        if (isStopped) {
            Logger.log("ExportUserFlightsWorker stopped before adding flights to calendar")
            syncLogger.emitEvent(SuccessResult(Unit), this@ExportUserFlightsWorker.id.toString())
            return Result.failure()
        }

        // Legs from every flight group are collected into one flat list. For example, two groups
        // with 1 and 3 legs give 4 entries.
        val flightsWithLegs = mutableListOf<FlightLeg>()
        flights.forEach { flightGroup ->
            val legs = flightGroup.details.legs()
            flightsWithLegs.addAll(legs)
        }

        // Legs for which CalendarFlightInfo.from returns null are dropped.
        val allCalendarFlights = flightsWithLegs.mapNotNull { flightWithLeg ->
            CalendarFlightInfo.from(flightWithLeg, flightWithLeg.calendarInfo)
        }

        val filteredList = calendarUpdater.deduplicateFlights(allCalendarFlights)

        for (flight in filteredList) {
            // The stop check runs before each export, so flights already exported stay in the
            // calendar when the run ends early.
            if (isStopped) {
                Logger.log("ExportUserFlightsWorker stopped during calendar updates")
                syncLogger.emitEvent(SuccessResult(Unit), this@ExportUserFlightsWorker.id.toString())
                return Result.failure()
            }
            shouldSyncUseCase.exportFlight(
                ExportRequest(2, flight, false)
            )
        }

        // The post-sync runs with isPreCalendarSyncMode set to false after all exports are done.
        if (shouldSync) {
            calendarSyncUseCase.sync(
                CalendarSyncRequest(
                    accountName = selectedCalendar.accountName,
                    accountType = selectedCalendar.accountType,
                    calendarId = selectedCalendar.calendarId,
                    isPreCalendarSyncMode = false
                )
            )
        }

        Logger.log("ExportUserFlightsWorker result")
        syncLogger.emitEvent(SuccessResult(Unit), this@ExportUserFlightsWorker.id.toString())

        return Result.success()
    }

    /**
     * WorkManager asks for this when the work must run as a foreground service. The notification
     * is built on BackgroundSyncChannelId.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        foregroundNotifier.prepare()
        val title = appContext.getString(R.string.common_updating_title)
        val channelType = NotificationChannelType.FlightStatus
        val notification: Notification =
            NotificationBuilder(appContext, "BackgroundSyncChannelId")
                .setSmallIcon(R.drawable.ic_notification_small)
                .setContentTitle(title)
                .setContentText(null)
                .setColor(appContext.getColor(R.color.ic_launcher_background))
                .setColorized(true)
                .setAutoCancel(true)
                .setCategory("service")
                .build()

        // The three-argument ForegroundInfo constructor that declares
        // FOREGROUND_SERVICE_TYPE_DATA_SYNC needs API 29 (Q). Older versions use the two-argument
        // form with the same notification id.
        var result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                2219221,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            ForegroundInfo(
                2219221,
                notification
            )
        }

        return result
    }
}
