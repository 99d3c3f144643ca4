/*
 * Keeps the medium flight widget fresh by running a WorkManager job that fetches flight data
 * remotely, redraws every widget instance and then enqueues its own next run. The result is a
 * chain of one-time requests under a single unique name. The next delay comes from the remote
 * result on success. Otherwise it comes from cached local data, or a 10-minute default. A
 * NoInternetError makes WorkManager retry, and any other error fails the run. getForegroundInfo
 * supplies the ongoing notification WorkManager needs when the job runs in the foreground, as
 * expedited work can.
 */
package ru.obletro.byair.features.widget.domain

import android.app.Notification
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder
import androidx.glance.appwidget.updateAll
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.norraren.android.R
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ru.obletro.byair.features.widget.ui.medium.ByAirMediumWidget
import ru.obletro.domain.errors.NoInternetError
import kotlinx.coroutines.flow.firstOrNull as awaitFirstOrNull
import ru.obletro.i_flights.repository.widget.WidgetFlightRepository as FlightRepository
import unnamed.AppLogger
import unnamed.NotificationChannelSetup as NotificationHelper
import unnamed.RequestResult.Failure as ErrorResult
import unnamed.RequestResult.Success as SuccessResult
import unnamed.RequestType
import unnamed.UpdateIntervalEstimator
import unnamed.getOrDefault

internal class UpdateWidgetWorker(
    private val context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters), KoinComponent {

    /**
     * These dependencies are resolved from Koin only on first use, so WorkManager can construct
     * the worker without touching the DI graph.
     */
    private val flightRepository: FlightRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val notificationHelper: NotificationHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val refreshPolicy: UpdateIntervalEstimator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    override suspend fun doWork(): Result {
        // Each isStopped check comes before a side effect. After a cancel, the worker then neither
        // redraws nor enqueues a new request that would restart the chain.
        if (isStopped) {
            AppLogger.log("UpdateWidgetWorker: Worker stopped before execution")
            return Result.failure()
        }
        AppLogger.log("UpdateWidgetWorker run")
        // A missing result is treated as a connectivity error
        val result = flightRepository.getFlightForWidget(RequestType.Remote).awaitFirstOrNull()
            ?: ErrorResult(NoInternetError())
        AppLogger.log("UpdateWidgetWorker result=$result")

        if (isStopped) {
            AppLogger.log("UpdateWidgetWorker: Worker stopped before widget update")
            return Result.failure()
        }
        // This redraws on success and on error alike, so the widget shows whatever data the
        // repository holds now.
        ByAirMediumWidget.updateAll(context)

        if (isStopped) {
            AppLogger.log("UpdateWidgetWorker: Worker stopped before scheduling")
            return Result.failure()
        }

        // For example, a success carrying updateIntervalMinutes = 15 gives a delay of 900000 ms.
        val refreshIntervalMinutes = when (result) {
            is SuccessResult -> result.value.data.updateIntervalMinutes
            else -> getRefreshInterval()
        }

        // The next run is enqueued on every path that reaches here, whatever the result, so the
        // update chain keeps going.
        scheduleNextUpdate(
            context,
            delay = TimeUnit.MINUTES.toMillis(refreshIntervalMinutes.toLong())
        )

        return when (result) {
            is SuccessResult -> Result.success()
            is ErrorResult -> when (result.error) {
                is NoInternetError -> Result.retry()
                else -> Result.failure()
            }
        }
    }

    /**
     * Notification channels are set up before the notification is built and posted on its channel.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        with(notificationHelper) {
            createNotificationChannels()
        }
        val title = context.getString(R.string.common_updating_title)
        val builder = NotificationBuilder(context, "BackgroundSyncChannelId")
        builder.setSmallIcon(R.drawable.ic_notification_small)
        builder.setContentTitle(title)
        builder.setContentText(null)
        builder.setColor(context.getColor(R.color.color_worker_notification))
        builder.setOngoing(true)
        builder.setSilent(true)
        builder.setCategory("service")
        val notification: Notification = builder.build()
        // From API 29 the data-sync foreground service type is passed. Both branches use the same
        // notification id.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                2231210, notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            ForegroundInfo(2231210, notification)
        }
    }

    /**
     * This reads cached data only, and getOrDefault(null) turns a failed read into null. An
     * estimate from the flights and the current time wins, then the stored interval, then 10.
     */
    private suspend fun getRefreshInterval(): Int {
        val status = flightRepository
            .getFlightForWidget(RequestType.Local)
            .awaitFirstOrNull()
            ?.getOrDefault(null)
            ?.data
        // Falls back to 10 minutes when no status is available
        return status?.let {
            refreshPolicy.estimateInterval(it.flights, ZonedDateTime.now())
                ?: it.updateIntervalMinutes
        } ?: 10
    }

    companion object {
        // The one unique work name of the widget update: scheduling replaces the pending update
        // under it, and the widgets and receivers cancel by it.
        private const val WORK_NAME = "ru.obletro.byair.features.widget.ByAirWidget.UpdateWidgetWorker"

        /**
         * A delay of 0 marks the request expedited (run as ordinary work once the expedited quota
         * is used up); REPLACE under the one name means a new call cancels any pending update.
         */
        fun scheduleNextUpdate(context: Context, delay: Long) {
            val request = OneTimeWorkRequestBuilder<UpdateWidgetWorker>()
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
            if (delay == 0L) {
                request.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            }
            AppLogger.log("UpdateWidgetWorker. scheduleNextUpdate. delayMillis=$delay")
            WorkManager.getInstance(context)
                .enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request.build())
        }

        /**
         * A delay of 0 requests an expedited run at once. It replaces any pending delayed update.
         */
        fun updateWidget(context: Context) {
            scheduleNextUpdate(context, 0L)
        }

        /**
         * This stops the chain by cancelling whichever request is pending or running under the
         * unique name.
         */
        fun cancel(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
            AppLogger.log("UpdateWidgetWorker cancel")
        }
    }
}
