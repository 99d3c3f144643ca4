/*
 * Refreshes the user's trips in the background after flights are added, as unique one-time
 * WorkManager work that needs a network connection. doWork calls the prefetch use case up to three
 * times, five seconds apart, and keeps trying only while the error is NoInternetError. Success or
 * any other error ends the work at once. If every attempt fails for lack of internet, WorkManager
 * is asked to retry later. getForegroundInfo supplies the silent notification WorkManager needs
 * when it runs this expedited work as a foreground service.
 */
package ru.obletro.byair.domain.flight

import android.content.Context
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import kotlinx.coroutines.delay
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.obletro.byair.R
import ru.obletro.domain.errors.NoInternetError
import ru.obletro.i_flights.use_case.PrefetchUserTripsUseCase
import ru.obletro.i_notifications.service.handler.PushMessageHandler
import unnamed.AppLogger
import unnamed.RequestResult

class FlightsAddedWorker(
  context: Context,
  workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams), KoinComponent {
  private val prefetchUserTripsUseCase by inject<PrefetchUserTripsUseCase>()

  companion object {
    private const val WorkerName = "ru.obletro.byair.domain.flight.FlightsAddedWorker"
    private const val NotificationId = 9500

    // With ExistingWorkPolicy.KEEP, calling this while work under WorkerName is still pending or
    // running does nothing, so repeated calls do not stack. When the expedited quota is used up,
    // the request runs as normal work instead.
    fun startWorker(context: Context) {
      val request = OneTimeWorkRequestBuilder<FlightsAddedWorker>()
        .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
        .setConstraints(
          Constraints(
            requiredNetworkType = NetworkType.CONNECTED,
          )
        )
        .build()
      WorkManager
        .getInstance(context)
        .enqueueUniqueWork(WorkerName, ExistingWorkPolicy.KEEP, request)
    }
  }

  override suspend fun doWork(): Result {
    // Stop is checked here, before each attempt and after each delay, so a cancelled worker ends
    // without calling the use case again.
    if (isStopped) return Result.failure()
    AppLogger.log("FlightsAddedWorker run")
    val maxAttempts = 3

    repeat(maxAttempts) { attempt ->
      if (isStopped) return Result.failure()
      // Attempt 0 runs at once, and attempts 1 and 2 each wait 5 s first, so at most about 10 s of
      // waiting happens before retry.
      if (attempt > 0) {
        delay(/* timeMillis = */ 5_000)
        if (isStopped) return Result.failure()
      }

      val result = prefetchUserTripsUseCase()
      AppLogger.log("FlightsAddedWorker attempt=${attempt + 1} result=$result")

      when (result) {
        is RequestResult.Success -> return Result.success()
        is RequestResult.Failure -> if (result.error !is NoInternetError) {
          return Result.failure()
        }
      }
    }

    AppLogger.log("FlightsAddedWorker all attempts failed with no internet, scheduling retry")
    // Reached only after all three attempts failed with NoInternetError. WorkManager then
    // reschedules the work under its backoff policy.
    return Result.retry()
  }

  override suspend fun getForegroundInfo(): ForegroundInfo {
    // Runs before the notification is built with a channel id.
    PushMessageHandler.createDefaultChannel(applicationContext)

    val notification = NotificationCompat.Builder(applicationContext, "ChannelId")
      .setSmallIcon(R.drawable.ic_android_notification)
      .setColor(
        ContextCompat.getColor(
          /* context = */ applicationContext,
          /* id = */ R.color.notification
        )
      )
      .setColorized(true)
      .setSilent(true)
      .build()

    // The foreground service type argument is passed only on API 29 and above. Older versions use
    // the two-argument constructor.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      ForegroundInfo(NotificationId, notification, FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    } else {
      ForegroundInfo(NotificationId, notification)
    }
  }
}
