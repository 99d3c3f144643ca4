/*
 * Syncs all friends' trips in the background under WorkManager and retries when there is no
 * connection. startWorker enqueues one uniquely named, expedited, network-constrained request, and
 * doWork then runs with lazily injected Koin dependencies. doWork checks login, then calls the
 * sync use case up to three times. A success resets the shared SyncStateHolder and refreshes the
 * widget, another error fails the work, and three no-internet failures return a WorkManager retry.
 * getForegroundInfo supplies the silent notification WorkManager shows when it runs the work in
 * the foreground.
 */
package ru.obletro.byair.domain.friends

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.norraren.android.R
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds
import org.koin.core.component.inject
import ru.obletro.byair.domain.widget.FlightsWidgetUpdateTriggerHandler
import ru.obletro.domain.errors.NoInternetError
import ru.obletro.i_auth.use_case.CheckUserLoggedInUseCase
import ru.obletro.i_friends.use_case.SyncAllFriendsTripsUseCase
import unnamed.AppLogger
import unnamed.NotificationChannelSetup
import org.koin.core.component.KoinComponent
import unnamed.RequestResult
import unnamed.SyncStateHolder

class FriendsFlightsUpdatedWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters), KoinComponent {

    /**
     * Each dependency is a Koin Lazy and is resolved only on its first .value, inside doWork or
     * getForegroundInfo.
     */
    private val fetchFlightsUseCaseLazy: Lazy<SyncAllFriendsTripsUseCase> =
        inject<SyncAllFriendsTripsUseCase>()
    private val isLoggedInUseCaseLazy: Lazy<CheckUserLoggedInUseCase> =
        inject<CheckUserLoggedInUseCase>()

    private val notificationChannelSetupLazy: Lazy<NotificationChannelSetup> = inject()
    private val widgetUpdateTriggerLazy: Lazy<FlightsWidgetUpdateTriggerHandler> = inject()
    private val syncStateLazy: Lazy<SyncStateHolder> = inject()

    companion object {
        // The unique work name: with ExistingWorkPolicy.KEEP, calling startWorker while a request
        // is pending or running keeps that one and drops the new request.
        private const val WorkerName = "ru.obletro.byair.domain.friends.FriendsFlightsUpdatedWorker"

        // The friends' flights push starts it as FlightsAddedWorker.startWorker starts the flights added one.
        fun startWorker(context: Context) {
            val request = OneTimeWorkRequestBuilder<FriendsFlightsUpdatedWorker>()
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .setConstraints(Constraints(requiredNetworkType = NetworkType.CONNECTED))
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork(WorkerName, ExistingWorkPolicy.KEEP, request)
        }
    }

    override suspend fun doWork(): Result {
        // A stopped worker returns before any use case is called.
        if (isStopped) return Result.failure()

        AppLogger.log("FriendsFlightsUpdatedWorker run")

        // A logged-out user counts as success, so WorkManager does not retry a sync that cannot
        // run.
        if (!isLoggedIn()) {
            AppLogger.log("FriendsFlightsUpdatedWorker: user is not logged in, skipping")
            return Result.success()
        }

        val maxAttempts = 3
        val delayBetweenAttemptsMs = 5_000L

        // Attempts 0, 1 and 2 run with a 5 s delay only before attempts 1 and 2, so at most 10 s
        // is spent waiting. If all three end in NoInternetError, the loop falls through to the
        // retry below.
        repeat(maxAttempts) { attempt ->
            if (isStopped) return Result.failure()

            if (attempt > 0) {
                delay(delayBetweenAttemptsMs.milliseconds)
                // Checked again because the worker may be stopped while suspended in delay.
                if (isStopped) return Result.failure()
            }

            val result = fetchFlightsUseCaseLazy.value()

            AppLogger.log("FriendsFlightsUpdatedWorker attempt=${attempt + 1} result=$result")

            when (result) {
                is RequestResult.Success -> {
                    // On success the sync state is reset and the flight widget asked to update
                    // before returning, so it does not show stale friends' flights.
                    syncStateLazy.value.reset()
                    widgetUpdateTriggerLazy.value.handleEvent()
                    return Result.success()
                }

                is RequestResult.Failure -> {
                    // Only NoInternetError leads to another attempt. Any other error ends the work
                    // as failure, which WorkManager does not reschedule.
                    when (result.error) {
                        is NoInternetError -> {
                            // no connection: try again on the next attempt
                        }

                        else -> return Result.failure()
                    }
                }
            }
        }

        AppLogger.log("FriendsFlightsUpdatedWorker all attempts failed with no internet, scheduling retry")
        // Retry hands rescheduling to WorkManager's backoff, and the CONNECTED constraint applies
        // again before the next run.
        return Result.retry()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // The channels are created first so that the channel the notification names exists.
        notificationChannelSetupLazy.value.createNotificationChannels()
        val context = applicationContext
        val notification = NotificationCompat.Builder(
            context,
            "BackgroundSyncChannelId"
        )
            .setSmallIcon(R.drawable.ic_notification_small)
            .setColor(context.getColor(R.color.color_worker_notification))
            .setColorized(true)
            .setSilent(true)
            .build()

        // From API 29 ForegroundInfo takes a foreground service type, here data sync. Older
        // versions use the constructor without one.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                9501,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
            )
        } else {
            ForegroundInfo(9501, notification)
        }
    }

    private suspend fun isLoggedIn(): Boolean {
        val result = isLoggedInUseCaseLazy.value()
        // A failed check or a null Boolean counts as not logged in.
        return (result as? RequestResult.Success<Boolean>)?.data ?: false
    }
}
