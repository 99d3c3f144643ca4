/*
 * Exports the user's locally stored flights into a chosen phone calendar as a WorkManager
 * coroutine job. doWork checks eligibility, reads the target calendar, syncs it, loads flights,
 * adds each one without syncing, then syncs once more. Before each return it reports a success
 * result to WorkResultReporter, keyed by the work id. isStopped is polled between steps: the first
 * check returns success and later ones return failure. getForegroundInfo supplies the notification
 * used when the job runs in the foreground. enqueue schedules a single unique run, replacing any
 * earlier one, and returns the id that doWork reports under.
 */
package ru.obletro.byair.domain.calendar_sync

import org.koin.core.component.KoinComponent
import android.app.Notification
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.norraren.android.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.firstOrNull
import org.koin.core.component.inject
import ru.obletro.domain.flights.SelectedMyFlightsFilter
import ru.obletro.i_calendars.feature_request.CheckIfUserEligibleForCalendarExportRequest
import ru.obletro.i_calendars.feature_request.GetExportCalendarInfoRequest
import ru.obletro.i_calendars.use_case.AddFlightToUserCalendarUseCase
import ru.obletro.i_calendars.use_case.SyncUserPhoneCalendarsUseCase
import ru.obletro.i_flights.repository.user_flights.UserFlightsRepository
import ru.obletro.i_flights.use_case.GetUserFlightsUseCase
import ru.obletro.i_notifications.service.handler.PushMessageHandler
import unnamed.AppLogger
import unnamed.RequestType
import unnamed.RequestResult
import unnamed.success
import unnamed.WorkResultReporter
import unnamed.getOrDefault

class ExportUserFlightsWorker(
    private val context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters), KoinComponent {

    /**
     * Each dependency below is resolved lazily from Koin on first access inside doWork, not when
     * WorkManager constructs the worker.
     */
    private val addFlightUseCase by inject<AddFlightToUserCalendarUseCase>()

    private val getUserFlightsUseCase by inject<GetUserFlightsUseCase>()

    /**
     * Results are keyed by id.toString(), the same string enqueue returns, so a caller can match a
     * report to the request it started.
     */
    private val calendarReporter: WorkResultReporter by inject<WorkResultReporter>()

    private val eligibilityUseCase by inject<CheckIfUserEligibleForCalendarExportRequest>()

    private val syncCalendarsUseCase by inject<SyncUserPhoneCalendarsUseCase>()

    private val exportInfoRequest by inject<GetExportCalendarInfoRequest>()

    override suspend fun doWork(): Result {
        AppLogger.log("ExportUserFlightsWorker start", "MIINE")
        // A stop before any work is treated as a finished run and returns success.
        if (isStopped) {
            AppLogger.log("ExportUserFlightsWorker stopped", "MIINE")
            calendarReporter.report(RequestResult.success(Unit), id.toString())
            return Result.success()
        }
        // A failed eligibility request counts as not eligible through getOrDefault(false).
        val isEligible = eligibilityUseCase
            .invoke()
            .getOrDefault(false)

        // Ineligibility ends the job with success, so WorkManager does not retry it.
        if (!isEligible) {
            calendarReporter.report(
                RequestResult.success(Unit),
                id.toString()
            )
            return Result.success()
        }

        if (isStopped) {
            AppLogger.log("ExportUserFlightsWorker stopped before calendar operations", "MIINE")
            calendarReporter.report(RequestResult.success(Unit), id.toString())
            return Result.failure()
        }

        // A failed request and a missing calendar both yield null here, and both end with success
        // without touching any calendar.
        val info = exportInfoRequest.invoke().getOrDefault(null)
        if (info == null) {
            AppLogger.log("ExportUserFlightsWorker no calendar selected", "MIINE")
            calendarReporter.report(RequestResult.success(Unit), id.toString())
            return Result.success()
        }
        AppLogger.log("ExportUserFlightsWorker pre-sync start", "MIINE")
        // The first sync deletes nothing: a rerun finds the events it wrote before by their tag or
        // UID and updates them (AddFlightToUserCalendarUseCase), so it leaves no duplicates. After
        // this point, stopping early returns failure.
        syncCalendarsUseCase.invoke(
            SyncUserPhoneCalendarsUseCase.Params(
                calendarId = info.id,
                calendarAccount = info.accountName,
                calendarAccountType = info.accountType
            )
        )
        AppLogger.log("ExportUserFlightsWorker pre-sync done", "MIINE")

        if (isStopped) {
            AppLogger.log("ExportUserFlightsWorker stopped before fetching flights", "MIINE")
            calendarReporter.report(RequestResult.success(Unit), id.toString())
            return Result.failure()
        }

        // Only the local store is read (RequestType.Local), and only the first emission of the
        // flow is used. An empty flow, a failed result or null data all become an empty list. In
        // that case no flight is added and only the two syncs run.
        val flights = getUserFlightsUseCase
            .invoke(
                input = GetUserFlightsUseCase.Params(
                    filter = SelectedMyFlightsFilter.default(),
                    requestType = RequestType.Local
                )
            )
            .firstOrNull()
            ?.getOrDefault(null)
            ?.data
            ?: listOf()

        if (isStopped) {
            AppLogger.log("ExportUserFlightsWorker stopped before adding flights to calendar", "MIINE")
            calendarReporter.report(RequestResult.success(Unit), id.toString())
            return Result.failure()
        }

        // Each loaded item holds its own flights list, which is flattened here. Events added
        // before a stop are kept, and the closing sync is skipped.
        flights
            .flatMap { it.flights }
            .forEach { flight ->
                if (isStopped) {
                    AppLogger.log("ExportUserFlightsWorker stopped during calendar updates", "MIINE")
                    calendarReporter.report(RequestResult.success(Unit), id.toString())
                    return Result.failure()
                }
                // shouldSyncCalendar = false leaves syncing to the single call after the loop.
                // With 20 flights there is one closing sync instead of 20.
                addFlightUseCase.invoke(
                    input = AddFlightToUserCalendarUseCase.Params(
                        info = AddFlightToUserCalendarUseCase.Flight
                            .fromUserFlight(flight),
                        shouldSyncCalendar = false
                    )
                )
            }
        // The second sync runs only after all adds have been made without a stop.
        syncCalendarsUseCase.invoke(
            SyncUserPhoneCalendarsUseCase.Params(
                calendarId = info.id,
                calendarAccount = info.accountName,
                calendarAccountType = info.accountType
            )
        )
        AppLogger.log("ExportUserFlightsWorker result", "MIINE")
        calendarReporter.report(RequestResult.success(Unit), id.toString())
        return Result.success()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // The default notification channel is created before the notification is built so that the
        // builder has a channel to post to.
        PushMessageHandler.createDefaultChannel(context)
        val title = context.getString(R.string.res_7f13027a)
        val builder = NotificationCompat.Builder(context, "ChannelId")
            .setSmallIcon(R.drawable.ic_notification_small)
            .setContentTitle(title)
            .setContentText(null)
            .setColor(ContextCompat.getColor(context, R.color.ic_launcher_background))
            .setColorized(true)
            .setAutoCancel(true)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setCategory(Notification.CATEGORY_ALARM)

        val notification: Notification = builder.build()
        // From Android Q the foreground type is declared as data sync. Older versions use the
        // constructor without a type. Both branches use the same notification id.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(2219221, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            ForegroundInfo(2219221, notification)
        }
    }

    companion object {
        private const val WORK_TAG = "ExportUserFlightsWorker"
        const val WORK_NAME = WORK_TAG

        /**
         * delay is in milliseconds. Only a zero delay asks for expedited execution, because
         * WorkManager does not accept an initial delay on expedited work. If the expedited quota
         * is used up, the run falls back to normal work.
         */
        fun enqueue(context: Context, delay: Long): String {
            val requestBld = OneTimeWorkRequestBuilder<ExportUserFlightsWorker>()
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
            if (delay == 0L) {
                requestBld.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            }
            val request = requestBld
                .addTag(WORK_TAG)
                .build()
            // REPLACE cancels any pending or running job with the same unique name, so only the
            // latest request runs.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
            return request.id.toString()
        }
    }
}
