/*
 * Drives a live flight notification from a WorkManager coroutine worker and decides when the
 * worker should run next. doWork checks whether the worker has been stopped and whether the device
 * and user are eligible. It then loads trip data remotely, falling back to cached data, and passes
 * the flights to processFlights. processFlights picks one flight with selectNextFlight, and
 * processFlight shows the notification, keeps or cancels a unique backstop worker, and computes
 * the next run time from the flight's status. Stop checks sit between the stages, so a stopped
 * worker returns failure before it does any further fetching, notifying or scheduling.
 */
package ru.obletro.byair.features.live_updates

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.norraren.android.R
import java.time.Duration
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.obletro.domain.errors.NoInternetError
import unnamed.RequestResult.Failure as AttachFailure
import unnamed.RequestResult as AttachResult
import unnamed.RequestResult.Success as AttachSuccess
import unnamed.DeliveryPolicy
import unnamed.DeliveryWindow
import unnamed.ExactAlarmChecker
import unnamed.FlightRepository
import unnamed.FlightStatus
import unnamed.FlightUpdate
import unnamed.LiveUpdateDeliveryRepository
import unnamed.LiveUpdateNotifier
import unnamed.LiveUpdateScheduler
import unnamed.LiveUpdatesTripInfo
import unnamed.AppLogger as Logger
import unnamed.NoParams
import unnamed.NotificationBuilder
import unnamed.NotificationChannelSetup
import unnamed.ProfileSubscriptionRepository
import unnamed.SourcedData
import unnamed.UpdateIntervalEstimator
import unnamed.awaitFirstOrNull
import unnamed.hasHttpCode
import unnamed.isCached
import unnamed.phaseLabel
import unnamed.recoverResultOrSelf

/**
 * WorkManager creates this worker with its parameters; implementing KoinComponent lets the fields
 * below resolve their dependencies with inject.
 */
class LiveUpdatesWorker(
    private val context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters), KoinComponent {

    /**
     * Each dependency is injected lazily, so it is resolved on first use inside doWork or
     * getForegroundInfo rather than when the worker is constructed.
     */
    private val flightRepository by inject<FlightRepository>()
    private val channelManager by inject<NotificationChannelSetup>()
    private val notificationPolicy by inject<LiveUpdateNotifier>()
    private val subscriptionService by inject<ProfileSubscriptionRepository>()
    private val deviceInfo by inject<ExactAlarmChecker>()
    private val updateStore by inject<LiveUpdateDeliveryRepository>()
    private val flightMapper by inject<DeliveryPolicy>()
    private val intervalCalculator by inject<UpdateIntervalEstimator>()

    override suspend fun doWork(): Result {
        // Returning here means nothing is fetched, cancelled or scheduled on this run.
        if (isStoppedWithLog("before execution")) return Result.failure()
        Logger.log("LiveUpdatesWorker: run")
        // A non-null reason ends the run with success after cancelling the schedule, so an
        // ineligible device or user stops being polled instead of being retried.
        val skipReason = checkEligibility()
        if (skipReason != null) {
            Logger.log("LiveUpdatesWorker: $skipReason, skipping")
            LiveUpdateScheduler.cancel(context)
            return Result.success()
        }
        return fetchAndProcess()
    }

    /**
     * Channels are created before the notification is built, so the background sync channel id
     * refers to an existing channel when the worker is promoted to the foreground.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        channelManager.createNotificationChannels()
        val title = context.getString(R.string.common_updating_title)
        val notification = NotificationBuilder(
            context,
            "BackgroundSyncChannelId",
        ).setSmallIcon2(R.drawable.ic_notification_small)
            .setContentTitle2(title)
            .setContentText2(null)
            .setColor2(context.getColor(R.color.live_updates_notification_color))
            .setColorized(true)
            .setAutoCancel2(true)
            .setPrivate()
            .setCategory2(NotificationCompat.CATEGORY_SERVICE)
            .build2()

        // On API 29 and later the data-sync foreground service type is declared; older versions
        // use the two-argument constructor. Both branches use the same notification id.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                2231330,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
            )
        } else {
            ForegroundInfo(
                2231330,
                notification,
            )
        }
    }

    private suspend fun fetchAndProcess(): Result {
        if (isStoppedWithLog("before data fetch")) return Result.failure()

        // Execute the flight data request and get the result
        val result = flightRepository.source.observeTrip(NoParams).awaitFirstOrNull()
            ?: AttachFailure(NoInternetError())
        // The null fallback above turns an empty result stream into a NoInternetError failure, so
        // every check from here on sees a non-null result.
        if (isStoppedWithLog("after data fetch")) return Result.failure()
        // An HTTP 402 response cancels the schedule and reports success, so WorkManager does not
        // retry for a user without Pro access.
        if (result.hasHttpCode(402)) {
            Logger.log("LiveUpdatesWorker: live updates are not available without Pro, canceling")
            LiveUpdateScheduler.cancel(context)
            return Result.success()
        }
        // resultOrRetryable may hold data from flightRepository.loadCached, while result keeps the
        // remote outcome that later decides between success and scheduleRetry.
        val resultOrRetryable = result.recoverResultOrSelf { flightRepository.loadCached() }
        if (resultOrRetryable is AttachSuccess) {
            val tripInfo = resultOrRetryable.data.data
            // The server's interval is trusted only when the remote call succeeded. With fallback
            // data the estimator computes an interval from the flights and the current time, and
            // the stored updateIntervalMinutes is used when it returns null.
            val remoteInterval = if (result is AttachSuccess) {
                tripInfo.updateIntervalMinutes
            } else {
                intervalCalculator.estimateInterval(tripInfo.flights, ZonedDateTime.now())
                    ?: tripInfo.updateIntervalMinutes
            }
            // isRemoteEmpty is true when the data came from the cache, and processFlights then
            // leaves the schedule untouched if no flight qualifies.
            processFlights(
                flights = tripInfo.flights,
                intervalMinutes = remoteInterval,
                isRemoteEmpty = isCached(resultOrRetryable.data.source),
            )
        } else if (resultOrRetryable is AttachFailure) {
            Logger.log("LiveUpdatesWorker: Error getting flight data. error=${resultOrRetryable.error}")
        }

        // Even after cached data has been processed, a failed remote call goes through
        // scheduleRetry, so the run ends as a retry or a failure, never a success.
        return if (result is AttachSuccess) Result.success() else scheduleRetry(resultOrRetryable)
    }

    private suspend fun processFlights(
        flights: List<FlightUpdate>,
        intervalMinutes: Int,
        isRemoteEmpty: Boolean,
    ) {
        val deliveryRepo = updateStore
        // Cleanup receives the ids of every fetched flight, including flights that are later
        // filtered out as disabled or dismissed.
        deliveryRepo.cleanup(flights.map { it.id })
        Logger.log("LiveUpdatesWorker: delivery storage cleanup done")

        // Keep flights with live updates enabled that the user has not dismissed
        val filteredFlights = filterDismissedFlights(flights)
        Logger.log("LiveUpdatesWorker: Total flights=${flights.size}, with live updates enabled=${filteredFlights.size}")

        // This covers the whole trip, including flights with live updates disabled or dismissed.
        // It is true when any flight's status is not Cancelled, Diverted, Landed or Unknown.
        val hasUpcomingFlight = flights.isNotEmpty() && flights.any {
                val status = it.details().status()
                !(status is FlightStatus.Cancelled || status is FlightStatus.Diverted ||
                    status is FlightStatus.Landed || status is FlightStatus.Unknown)
            }
        val nextFlight = filteredFlights.selectNextFlight()

        // With cached data nothing is changed. With remote data, the schedule is cancelled when
        // the trip has no upcoming flight; otherwise the backstop is kept and a re-check is
        // scheduled.
        if (nextFlight == null) {
            if (!isRemoteEmpty) {
                if (!hasUpcomingFlight) {
                    LiveUpdateScheduler.cancel(context)
                    Logger.log("LiveUpdatesWorker: No flights with live updates enabled from remote, canceling scheduled work")
                } else {
                    // Trip still has an upcoming flight: keep the backstop and check again soon
                    LiveUpdateScheduler.setActiveFlight(context, null)
                    // The backstop's unique work name is its class name. With KEEP, an already
                    // enqueued backstop is left alone, so repeated runs never queue a second copy.
                    val flightId = LiveUpdatesBackstopWorker::class.java.name
                    val request = OneTimeWorkRequest.Builder(LiveUpdatesBackstopWorker::class.java).build()
                    WorkManager.getInstance(context).beginUniqueWork(
                        flightId,
                        ExistingWorkPolicy.KEEP,
                        request,
                    ).enqueue()
                    // An interval of zero or less becomes one minute; for example 0 gives a delay
                    // of 60,000 ms.
                    val delayMinutes = intervalMinutes.coerceAtLeast(1)
                    LiveUpdateScheduler.scheduleIn(
                        context,
                        TimeUnit.MINUTES.toMillis(delayMinutes.toLong()),
                    )
                    Logger.log(
                        "LiveUpdatesWorker: no live updates enabled now, " +
                                "but trip has an upcoming flight, re-check in $delayMinutes min",
                    )
                }
            }
            return
        }

        // The chosen flight is recorded as active before it is processed, so the scheduler state
        // matches the flight being notified.
        LiveUpdateScheduler.setActiveFlight(
            context,
            nextFlight.id,
        )

        processFlight(
            flight = nextFlight,
            hasUpcomingFlight = hasUpcomingFlight,
            intervalMinutes = intervalMinutes,
        )
    }

    private suspend fun processFlight(
        flight: FlightUpdate,
        hasUpcomingFlight: Boolean,
        intervalMinutes: Int,
    ) {
        Logger.log("LiveUpdatesWorker: got flight: $flight, hasUpcomingFlight=$hasUpcomingFlight")

        if (isStoppedWithLog("before notification")) return

        flight.details().status()
        val deliveryPolicy = flightMapper
        ZonedDateTime.now()
        DeliveryWindow(5)

        // Show or refresh the live notification and remember the delivery
        val reminderTracker = updateStore
        val priorDeliveries = reminderTracker.getDeliveries(flight.id)
        reminderTracker.isDelivered(flight.id)
        deliveryPolicy.decide(priorDeliveries)
        // The returned flag alone decides whether the delivery record for this flight is marked as
        // shown.
        val shouldNotify = notificationPolicy.show(flight, false)

        if (shouldNotify) {
            reminderTracker.updateDelivery(flight.id) { delivery -> delivery.markShown() }
        }

        // Keep or cancel the backstop worker depending on the flight status
        val status = flight.details().status()
        val now = ZonedDateTime.now()

        // Landed, Cancelled, Diverted and Unknown keep the backstop only while another flight in
        // the trip is upcoming, and Scheduled never keeps it. Check-in, boarding, departure,
        // take-off, en route and gate arrival always keep it.
        val needsPolling = when (status) {
            is FlightStatus.Landed -> hasUpcomingFlight
            is FlightStatus.Scheduled -> false
            is FlightStatus.Cancelled,
            is FlightStatus.Diverted,
            is FlightStatus.Unknown, -> hasUpcomingFlight
            else -> true
        }

        if (needsPolling) {
            val flightId = LiveUpdatesBackstopWorker::class.java.name
            val request = OneTimeWorkRequest.Builder(LiveUpdatesBackstopWorker::class.java).build()
            WorkManager.getInstance(context)
                .beginUniqueWork(
                    flightId,
                    ExistingWorkPolicy.KEEP,
                    request,
                )
                .enqueue()
        } else {
            // The same class-name key is used here, so this cancels exactly the backstop enqueued
            // in the other branch.
            val flightId = LiveUpdatesBackstopWorker::class.java.name
            WorkManager.getInstance(context).cancelUniqueWork(flightId)
        }

        when {
            // A finished flight is still re-checked when the trip has another upcoming flight;
            // otherwise polling stops, except for a recently updated Unknown status.
            status is FlightStatus.Landed ||
                status is FlightStatus.Cancelled ||
                status is FlightStatus.Diverted ||
                status is FlightStatus.Unknown -> {
                if (hasUpcomingFlight) {
                    scheduleRecheck(intervalMinutes, "trip has upcoming flight")
                } else {
                    // An Unknown status is re-checked for 60 minutes after updatedAt. With
                    // updatedAt at 10:00, a run at 10:30 schedules a re-check, and a run at 11:00
                    // stops. A null updatedAt counts as false.
                    val canStillGetUpdates = status is FlightStatus.Unknown &&
                        flight.meta().updatedAt()?.let { updatedAt ->
                            ZonedDateTime.now().isBefore(updatedAt.plusMinutes(60))
                        } == true
                    if (canStillGetUpdates) {
                        scheduleRecheck(intervalMinutes, "unknown status may still change")
                    } else {
                        // Flight is terminal, no upcoming flight in the trip
                        LiveUpdateScheduler.stop(context)
                        Logger.log("LiveUpdatesWorker: terminated flight, no upcoming flight, stop polling")
                    }
                }
            }

            // Without a Boarding event nothing is scheduled. Otherwise the next run is at the end
            // of check-in; once that has passed it is now plus the interval, capped at boarding
            // start. For example, at 10:00 with a 5-minute interval and boarding at 10:03, the
            // result is 10:03.
            status is FlightStatus.CheckIn -> {
                flight.details().events.filterIsInstance<FlightStatus.Boarding>()
                    .firstOrNull()?.let { boarding ->
                        val target = boarding.realStartTime ?: boarding.startTime
                        var nextTime = status.endTime
                        if (!now.isBefore(status.endTime)) {
                            val soon = now.plusMinutes(intervalMinutes.toLong())
                            nextTime = if (soon <= target) soon else target
                        }
                        scheduleNextUpdate(intervalMinutes, "checkin", nextTime)
                    }
            }

            // Before boarding starts the worker waits until the start; afterwards it polls every
            // interval, capped at the Departure event's end time. Without a Departure event
            // nothing is scheduled.
            status is FlightStatus.Boarding -> {
                flight.details().events.filterIsInstance<FlightStatus.Departure>().firstOrNull()?.let { dep ->
                    val latestTime = status.realStartTime ?: status.startTime
                    var nextTime: ZonedDateTime = if (now.isBefore(latestTime)) {
                        latestTime
                    } else {
                        now.plusMinutes(intervalMinutes.toLong())
                            .takeIf { it <= dep.endTime } ?: dep.endTime
                    }
                    scheduleNextUpdate(
                        intervalMinutes = intervalMinutes,
                        eventType = "boarding",
                        nextUpdateTime = nextTime,
                    )
                }
            }

            // If neither a take-off nor an en-route time is known, the early return leaves no next
            // run scheduled by this branch.
            status is FlightStatus.Departure -> {
                    val takeOff = flight.details().events.filterIsInstance<FlightStatus.TakeOff>()
                        .firstOrNull()
                    val enRoute = flight.details().enRoute()

                    // Use take-off time or en-route start time as the polling limit
                    val depTime = takeOff?.let { it.realStartTime ?: it.startTime }
                        ?: enRoute?.let { it.realStartTime ?: it.startTime }
                        ?: return

                    // The next run is at the end of the departure phase while that lies ahead.
                    // After that it is now plus the interval, capped at take-off, or at en-route
                    // start when there is no take-off event.
                    var nextTime: ZonedDateTime = if (now.isBefore(status.endTime)) {
                        status.endTime
                    } else {
                        now.plusMinutes(intervalMinutes.toLong())
                            .takeIf { it <= depTime } ?: depTime
                    }
                    scheduleNextUpdate(
                        intervalMinutes = intervalMinutes,
                        eventType = "departure",
                        nextUpdateTime = nextTime,
                    )
                }

            // Polls every interval but never past the end of take-off, preferring the real end
            // time when it is present.
            status is FlightStatus.TakeOff -> {
                scheduleUpdateCapped(intervalMinutes, status.phaseLabel, status.realEndTime ?: status.endTime)
            }

            status is FlightStatus.GateArrival -> {
                scheduleUpdateCapped(intervalMinutes, status.phaseLabel, status.realEndTime ?: status.endTime)
            }

            status is FlightStatus.EnRoute -> {
                val flightEnd = status.realEndTime ?: status.endTime
                val gateArrivalEvent = flight.details().events.filterIsInstance<FlightStatus.GateArrival>().firstOrNull()
                val landedEvent = flight.details().events.filterIsInstance<FlightStatus.Landed>().firstOrNull()

                // Prefer the gate arrival time, then the landing time, then the en-route end time
                val target = gateArrivalEvent?.realStartTime ?: gateArrivalEvent?.startTime
                    ?: landedEvent?.realTime ?: landedEvent?.time ?: flightEnd
                // For example, with a 10-minute interval and gate arrival in 4 minutes, the run
                // happens at gate arrival rather than 10 minutes from now.
                scheduleUpdateCapped(intervalMinutes, status.phaseLabel, target)
            }

            else -> {
                // Scheduled: 3 hours before departure
                val boardingStart = flight.details().events
                    .filterIsInstance<FlightStatus.Departure>()
                    .firstOrNull()
                    ?.let { (it.realDepartureTime ?: it.departureTime).minusHours(3) }
                    ?: return
                // If three hours before departure has already passed, scheduleNextUpdate falls
                // back to the plain interval. Without a Departure event nothing is scheduled.
                scheduleNextUpdate(intervalMinutes, "scheduled", boardingStart)
            }
        }
    }

    /** Keeps flights with live updates enabled and filters out the ones the user has dismissed. */
    private suspend fun filterDismissedFlights(flights: List<FlightUpdate>): List<FlightUpdate> {
        // Flights with live updates disabled are dropped first. isDismissed is then asked with the
        // current status as well as the id, so the answer can differ as the status changes.
        val dismissedFilter = updateStore
        return flights.filter { it.isLiveUpdatesEnabled }.filter { flight ->
            val status = flight.details().status()
            val isDismissed = dismissedFilter.isDismissed(flight.id, status)
            if (isDismissed) {
                Logger.log("LiveUpdatesWorker: skipping dismissed flightId=${flight.id}")
            }
            !isDismissed
        }
    }

    /**
     * Returns skip reason if live updates should not run, null otherwise.
     */
    private suspend fun checkEligibility(): String? {
        // The skip reasons returned are only used for logging in doWork.
        if (deviceInfo.sdkInt < 36) return "Android version below 16"
        // Only a successful result that reports a non-subscriber skips the run; a failed or
        // missing subscription result lets the run continue.
        val subscriptionResult = subscriptionService.isSubscriber().awaitFirstOrNull()
        if (subscriptionResult is AttachSuccess && !subscriptionResult.data.isSubscriber) {
            return "User is not a subscriber"
        }
        return null
    }

    private fun isStoppedWithLog(stage: String): Boolean {
        if (isStopped) {
            Logger.log("LiveUpdatesWorker: Worker stopped $stage")
            return true
        }
        return false
    }

    /**
     * Returns true only for a successful result that still has a flight to poll after filtering;
     * any failure gives false.
     */
    private suspend fun checkRemoteFlights(result: AttachResult<SourcedData<LiveUpdatesTripInfo>>): Boolean {
        if (result !is AttachSuccess) return false

        val tripInfo = result.data.data
        return filterDismissedFlights(tripInfo.flights).selectNextFlight() != null
    }

    private suspend fun scheduleRetry(result: AttachResult<SourcedData<LiveUpdatesTripInfo>>): Result {
        // runAttemptCount starts at 0, so runs 0 to 2 return retry, and the fourth run falls
        // through to failure.
        if (runAttemptCount < 3) return Result.retry()

        // Once retries are exhausted, a 15-minute re-check is scheduled unless the result already
        // yields a flight to poll. The run still ends as a failure.
        if (!checkRemoteFlights(result)) {
            val retryInMillis = TimeUnit.MINUTES.toMillis(15)
            LiveUpdateScheduler.scheduleIn(context, retryInMillis)
            Logger.log("LiveUpdatesWorker: remote retries exhausted, re-check in 15 min")
        }
        return Result.failure()
    }

    private fun scheduleNextUpdate(
        intervalMinutes: Int,
        eventType: String,
        nextUpdateTime: ZonedDateTime,
    ) {
        // A target at or before now falls back to the interval. For example, a target 30 seconds
        // ago with a 5-minute interval gives a delay of 300,000 ms.
        val millisUntilNextUpdate = Duration.between(ZonedDateTime.now(), nextUpdateTime).toMillis()
        val nextUpdateDelay = if (millisUntilNextUpdate > 0) {
            millisUntilNextUpdate
        } else {
            TimeUnit.MINUTES.toMillis(intervalMinutes.toLong())
        }
        LiveUpdateScheduler.scheduleIn(
            context,
            nextUpdateDelay,
        )
        Logger.log("LiveUpdatesWorker: Scheduled next update for $eventType at $nextUpdateTime (delay: ${nextUpdateDelay}ms)")
    }

    private fun scheduleUpdateCapped(
        intervalMinutes: Int,
        eventType: String,
        targetTime: ZonedDateTime,
    ) {
        // Picks the earlier of now plus the interval and the target time, so a phase boundary is
        // never overshot.
        val soonTime = ZonedDateTime.now().plusMinutes(intervalMinutes.toLong())
        val nextTime = if (soonTime <= targetTime) soonTime else targetTime
        scheduleNextUpdate(intervalMinutes, eventType, nextTime)
    }

    private fun scheduleRecheck(
        intervalMinutes: Int,
        reason: String,
    ) {
        // Intervals of one minute or less, including zero and negative values, become a one-minute
        // re-check.
        val recheckInterval = if (intervalMinutes <= 1) {
            1L
        } else {
            intervalMinutes.toLong()
        }
        val delay = TimeUnit.MINUTES.toMillis(recheckInterval)
        LiveUpdateScheduler.scheduleIn(context, delay)
        Logger.log("LiveUpdatesWorker: terminated flight shown, $reason, re-check in $recheckInterval min")
    }

    companion object {
        /**
         * Selects the next flight to poll: the first flight that is not finished (a flight landed
         * less than 15 minutes ago still counts), otherwise the last flight of the list.
         */
        fun List<FlightUpdate>.selectNextFlight(): FlightUpdate? {
            // A flight that landed at 10:00 is still selected at 10:14 (14 < 15) but not at 10:15.
            // An empty list returns null.
            val now = ZonedDateTime.now()
            val active = firstOrNull { flight ->
                when (val status = flight.details().status()) {
                    is FlightStatus.Landed -> {
                        val landed = status.realTime ?: status.time
                        Duration.between(landed, now).toMinutes() < 15
                    }

                    is FlightStatus.Cancelled,
                    is FlightStatus.Diverted, is FlightStatus.Unknown, -> false

                    else -> true
                }
            }
            return active ?: lastOrNull()
        }
    }
}
