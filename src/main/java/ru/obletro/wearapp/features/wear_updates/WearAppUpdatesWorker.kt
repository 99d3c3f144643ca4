/*
 * Keeps watch-face complications and tiles refreshed during a trip and times its own next run by
 * the flight's timeline stage. doWork loads trip data, remote first with a local fallback, and
 * hands the first flight to handleFlight. handleFlight asks complications and tiles to redraw,
 * then picks the next wake-up from the flight's previous timeline state. All scheduling goes
 * through schedule, which keeps a single unique work under WORK_NAME, so each new request
 * supersedes the pending one. Cancellation uses the same name as a literal string, so the two must
 * stay equal.
 */
package ru.obletro.wearapp.features.wear_updates

import android.content.ComponentName
import android.content.Context
import androidx.wear.tiles.TileService
import androidx.wear.watchface.complications.datasource.ComplicationDataSourceUpdateRequester
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.time.Duration
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.firstOrNull
import l9.AppLogger
import mb.FetchResult
import rb.NetworkException
import ru.obletro.domain.flights.FlightTimelineState
import ru.obletro.domain.flights.WidgetFlightInfo
import ru.obletro.wearapp.features.complications.WearAppComplicationService
import ru.obletro.wearapp.features.tiles.WearAppTileService
import s8.WearRepository
import wb.RequestType
import wb.TripStatus
import x5.DiComponent
import x5.inject

class WearAppUpdatesWorker(
    private val context: Context, parameters: WorkerParameters
) : CoroutineWorker(context, parameters), DiComponent {
    /**
     * Resolved through the inject() delegate; its source supplies the trip data read in doWork.
     */
    private val repository: WearRepository by inject()

    companion object {
        private const val WORK_NAME = "ru.obletro.wearapp.WearAppUpdatesWorker"

        // Enqueues under one unique name with REPLACE, so at most one pending update exists and
        // the newest delay wins.
        fun schedule(context: Context, delayMillis: Long) {
            val workRequest = OneTimeWorkRequestBuilder<WearAppUpdatesWorker>()
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .apply {
                    // Only a zero delay is expedited, because WorkManager rejects expedited
                    // requests that have an initial delay. When the expedited quota is used up,
                    // the request runs as ordinary work.
                    if (delayMillis == 0L) {
                        setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    }
                }
                .build()

            val workManager = WorkManager.getInstance(context)
            AppLogger.log("WearAppUpdatesWorker: Scheduling update with delay ${delayMillis}ms")
            workManager.enqueueUniqueWork(
                WORK_NAME,
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
        }
    }

    private fun scheduleUpdate(flightTime: ZonedDateTime, status: String) {
        val nowTime = ZonedDateTime.now()
        // Negative or zero gaps become 1 ms, so a stage already in the past triggers an almost
        // immediate run that is never expedited. Example: a flight 90 minutes ahead gives
        // 5,400,000 ms.
        val delayMillis = Duration.between(nowTime, flightTime)
            .toMillis()
            .coerceAtLeast(1L)

        schedule(context, delayMillis)
        AppLogger.log("WearAppUpdatesWorker: Scheduled next update for $status at $flightTime (delay: ${delayMillis}ms)")
    }

    private fun handleFlight(current: WidgetFlightInfo, next: WidgetFlightInfo?, refreshMinutes: Int) {
        AppLogger.log("WearAppUpdatesWorker: got flight: $current, next flight=$next")
        // Complications and tiles sit in separate try blocks, so a failure in one still lets the
        // other refresh and scheduling go ahead.
        try {
            // Обновляем все комплекторы
            val componentName = ComponentName(context, WearAppComplicationService::class.java)
            val updateRequester = ComplicationDataSourceUpdateRequester.create(
                context,
                componentName
            )
            updateRequester.requestUpdateAll()
            AppLogger.log("WearAppUpdatesWorker: Requested update for all complications", "MIINE")
        } catch (e: Throwable) {
            AppLogger.log("WearAppUpdatesWorker: Error updating complications: $e")
        }
        try {
            // Обновляем все плитки
            val tileUpdater = TileService.getUpdater(context)
            tileUpdater.requestUpdate(WearAppTileService::class.java)
            AppLogger.log("WearAppUpdatesWorker: Requested update for all tiles", "MIINE")
        } catch (e: Throwable) {
            AppLogger.log("WearAppUpdatesWorker: Error updating tiles: $e")
        }

        // Each stage schedules a wake-up at the next stage's estimated time, or its scheduled time
        // if there is no estimate: CheckIn to Boarding, Boarding to Departure, Departure to
        // EnRoute. If the states list holds no such entry, nothing is scheduled and any already
        // pending work stays as it was.
        when (current.timelines.previous) {
            is FlightTimelineState.CheckIn -> {
                current.timelines.states
                    .filterIsInstance<FlightTimelineState.Boarding>()
                    .firstOrNull()?.let { flight ->
                        scheduleUpdate(flight.estimated ?: flight.scheduled, "boarding")
                    }
            }

            is FlightTimelineState.Boarding -> {
                current.timelines.states
                    .filterIsInstance<FlightTimelineState.Departure>()
                    .firstOrNull()?.let { flight ->
                        scheduleUpdate(flight.estimated ?: flight.scheduled, "departure")
                    }
            }

            is FlightTimelineState.Departure -> {
                current.timelines.states
                    .filterIsInstance<FlightTimelineState.EnRoute>()
                    .firstOrNull()?.let { flight ->
                        scheduleUpdate(flight.estimated ?: flight.scheduled, "enroute")
                    }
            }

            is FlightTimelineState.EnRoute -> {
                // While en route, the worker polls at a fixed interval. For example, 15 minutes
                // gives 900,000 ms. A value of 0 gives an immediate expedited run.
                val refreshDelay = TimeUnit.MINUTES.toMillis(refreshMinutes.toLong())
                schedule(context, refreshDelay)
                AppLogger.log("WearAppUpdatesWorker: Scheduled next update in $refreshMinutes minutes for enroute status")
            }

            is FlightTimelineState.Scheduled -> {
                // Wakes three hours before departure, using the actual time if known and otherwise
                // the estimate. For example, a 14:00 departure gives 11:00, and if 11:00 has
                // passed the delay becomes 1 ms.
                current.timelines.states
                    .filterIsInstance<FlightTimelineState.Departure>()
                    .firstOrNull()?.let { flight ->
                        val checkIn = (flight.actual ?: flight.estimated).minusHours(3)
                        scheduleUpdate(checkIn, "scheduled")
                    }
            }

            is FlightTimelineState.Unknown,
            is FlightTimelineState.Cancelled,
            is FlightTimelineState.Diverted,
            is FlightTimelineState.Landed -> {
                AppLogger.log("WearAppUpdatesWorker: current flight is terminated: ${current.timelines.previous}")
                // With no following flight, the pending work is cancelled and updates stop until
                // something calls schedule again.
                if (next == null) {
                    AppLogger.log("WearAppUpdatesWorker: no next flight state", "MIINE")
                    WorkManager.getInstance(context).cancelUniqueWork("ru.obletro.wearapp.WearAppUpdatesWorker")
                    AppLogger.log("WearAppUpdatesWorker cancelled", "MIINE")
                } else {
                    AppLogger.log("WearAppUpdatesWorker: current flight is terminated, schedule for next flight=$next")
                    // Recurses with next set to null, so at most one extra level runs. If that
                    // flight is also terminated, the work is cancelled.
                    handleFlight(next, null, refreshMinutes)
                }
            }
        }
    }

    override suspend fun doWork(): Result {
        // Each isStopped check returns failure so that no fetch, redraw or rescheduling happens
        // after WorkManager stops the worker.
        if (isStopped) {
            AppLogger.log("WearAppUpdatesWorker: Worker stopped before execution", "MIINE")
            return Result.failure()
        }

        AppLogger.log("WearAppUpdatesWorker: run", "MIINE")
        // Сначала удалённые данные, при ошибке или их отсутствии — локальные
        val result = repository.source.fetch(RequestType.RemoteRequestType).firstOrNull()?.let {
            if (it is FetchResult.Error) {
                AppLogger.log("WearAppUpdatesWorker: remote failed. fetch local", "MIINE")
                repository.source.fetch(RequestType.LocalRequestType).firstOrNull()
                    ?: FetchResult.errorOf(NetworkException())
            } else {
                it
            }
        }
            ?: repository.source.fetch(RequestType.LocalRequestType).firstOrNull()
            ?: FetchResult.errorOf(NetworkException())

        if (isStopped) {
            AppLogger.log("WearAppUpdatesWorker: Worker stopped after data fetch", "MIINE")
            return Result.failure()
        }

        return when (result) {
            is FetchResult.Success -> {
                if (isStopped) {
                    AppLogger.log("WearAppUpdatesWorker: Worker stopped before processing success result", "MIINE")
                    return Result.failure()
                }

                // Only the first two flights are used: the current one and the one that takes over
                // once it is terminated.
                val flights = result.data.trip.flights
                val flight = flights.getOrNull(0)
                val nextFlight = flights.getOrNull(1)
                if (flight != null) {
                    handleFlight(flight, nextFlight, result.data.trip.refreshMinutes)
                } else if (result.data.status !is TripStatus.Pending) {
                    WorkManager.getInstance(context).cancelUniqueWork("ru.obletro.wearapp.WearAppUpdatesWorker")
                    AppLogger.log("WearAppUpdatesWorker cancelled", "MIINE")
                    AppLogger.log("WearAppUpdatesWorker: No flights available from remote, canceling scheduled work", "MIINE")
                }
                Result.success()
            }

            is FetchResult.Error -> {
                AppLogger.log("WearAppUpdatesWorker: Error getting flight data. error=${result.error}")
                // Only NetworkException asks WorkManager to retry with backoff. Any other error
                // fails this run.
                if (result.error is NetworkException) {
                    Result.retry()
                } else {
                    Result.failure()
                }
            }
        }
    }
}
