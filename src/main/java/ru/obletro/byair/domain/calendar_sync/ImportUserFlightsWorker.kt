/*
 * Schedules and runs a background job that calls the calendar-events upload use case for events
 * starting from a chosen date, then reports the outcome and records the sync time. `enqueue`
 * builds a uniquely named one-time request carrying the "take all old flights" flag. WorkManager
 * later runs `doWork`, which reads that flag, computes the start date, calls the use case and
 * reports the result under this work's id. Only on success does it save the current time as the
 * last sync time. `getForegroundInfo` supplies the notification used when the job runs in the
 * foreground, and dependencies come from Koin.
 */
package ru.obletro.byair.domain.calendar_sync

import org.koin.core.component.KoinComponent
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.norraren.android.R

import java.time.ZonedDateTime
import java.util.Calendar
import java.util.concurrent.TimeUnit

import ru.obletro.i_calendars.use_case.UploadUserCalendarEventsUseCase
import ru.obletro.i_notifications.service.handler.PushMessageHandler
import ru.obletro.i_settings.use_case.UpdateUserSettingsUseCase

import unnamed.AppLogger
import unnamed.RequestResult
import unnamed.WorkResultReporter
import org.koin.core.component.inject

class ImportUserFlightsWorker(
    private val context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters), KoinComponent {

    private val uploadUserCalendarEventsUseCase: UploadUserCalendarEventsUseCase by inject()

    private val syncStatusReporter: WorkResultReporter by inject()
    private val updateUserSettingsUseCase: UpdateUserSettingsUseCase by inject()

    override suspend fun doWork(): Result {
        AppLogger.log("ImportUserFlightsWorker start", "MIINE")

        // A run cancelled before it starts still reports a success result under its work id, then
        // ends as success so it is not retried.
        if (isStopped) {
            AppLogger.log("ImportUserFlightsWorker stopped", "MIINE")
            syncStatusReporter.report(RequestResult.Success(Unit), id.toString())
            return Result.success()
        }

        // A missing key reads as false, which selects the 90-day window below.
        val takeAllOldFlights = inputData.getBoolean(ARG_TAKE_ALL_OLD_FLIGHTS, false)

        // Here the run reports success but returns failure, so WorkManager will not retry this
        // run.
        if (isStopped) {
            AppLogger.log("ImportUserFlightsWorker stopped before upload", "MIINE")
            syncStatusReporter.report(RequestResult.Success(Unit), id.toString())
            return Result.failure()
        }

        val result = uploadUserCalendarEventsUseCase(
            UploadUserCalendarEventsUseCase.Params(
                dateStartMs = if (takeAllOldFlights) {
                    // Zero milliseconds is the epoch start, so every past event qualifies.
                    0L
                } else {
                    val calendar = Calendar.getInstance()
                    val dayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
                    // Calendar is lenient by default, so a day below 1 rolls into the previous
                    // year: on day 30, 30 - 90 = -60 lands in the prior autumn, keeping the
                    // current time of day.
                    calendar.set(Calendar.DAY_OF_YEAR, dayOfYear - 90)
                    calendar.timeInMillis
                }
            )
        )
        AppLogger.logWithDefaultTag("ImportUserFlightsWorker result=${result}")

        // The reported key is the same id string that `enqueue` returned, so callers can match
        // results to their request.
        syncStatusReporter.report(result, id.toString())

        // The last sync time advances only after a successful upload, so failed runs leave the
        // previous value in place.
        if (result is RequestResult.Success) {
            updateUserSettingsUseCase.invoke(
                UpdateUserSettingsUseCase.Params(
                    importCalendar = UpdateUserSettingsUseCase.ImportCalendar(
                        lastSyncTime = UpdateUserSettingsUseCase.ImportCalendar.LastSyncTime.Update(
                            ZonedDateTime.now()
                        )
                    )
                )
            )
        }

        // A failure maps to retry, so WorkManager reschedules the job using its backoff policy.
        return when (result) {
            is RequestResult.Success -> Result.success()
            is RequestResult.Failure -> Result.retry()
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        PushMessageHandler.createDefaultChannel(context)

        val appName = context.getString(R.string.app_name)

        val notification =
            NotificationCompat.Builder(context, "ChannelId")
                .setSmallIcon(com.norraren.android.R.drawable.ic_notification_small)
                .setContentTitle(appName)
                .setContentText(null)
                .setColor(ContextCompat.getColor(context, R.color.ic_launcher_background))
                .setColorized(true)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setCategory(NotificationCompat.CATEGORY_ALARM)
                .build()

        // On API 29 and above, the data-sync foreground service type is passed; older releases
        // only take the id and notification.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            ForegroundInfo(NOTIFICATION_ID, notification)
        }
    }

    companion object {
        private const val ARG_TAKE_ALL_OLD_FLIGHTS = "ArgTakeAllOldFlights"
        /**
         * Every run uses this fixed id, so each new foreground notification replaces the previous
         * one.
         */
        private const val NOTIFICATION_ID = 2221921

        fun enqueue(
            context: Context,
            takeAllOldFlights: Boolean,
            delayInMillis: Long
        ): String {
            val workRequest = OneTimeWorkRequestBuilder<ImportUserFlightsWorker>()
                .setInitialDelay(delayInMillis, TimeUnit.MILLISECONDS)
                .apply {
                    // Only immediate runs are expedited, since WorkManager rejects expedited
                    // requests that have an initial delay; once expedited quota runs out, the job
                    // runs as normal work.
                    if (delayInMillis == 0L) {
                        setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    }
                }
                .addTag("ImportUserFlightsWorker")
                .setInputData(
                    Data.Builder()
                        .putBoolean(ARG_TAKE_ALL_OLD_FLIGHTS, takeAllOldFlights)
                        .build()
                )
                .build()

            // REPLACE cancels any pending or running job with this name, so only the newest
            // request survives, and a cancelled job sees isStopped.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "ImportUserFlightsWorker",
                ExistingWorkPolicy.REPLACE,
                workRequest
            )

            return workRequest.id.toString()
        }
    }
}
