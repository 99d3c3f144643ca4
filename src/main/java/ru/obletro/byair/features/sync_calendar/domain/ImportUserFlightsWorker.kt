/*
 * Runs one background import of the user's flights from the calendar and reports how it went.
 * doWork reads the input flags, returns early if the work is stopped or the user is not eligible,
 * and otherwise calls the sync repository. It then logs analytics based on the result and emits
 * one terminal event through the emitter, keyed by this work's id. It may post a completion
 * notification and finally maps the outcome to success or retry. getForegroundInfo and
 * showNotification both create the notification channels before building their notifications, and
 * each posts under its own fixed id.
 */
package ru.obletro.byair.features.sync_calendar.domain

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.norraren.android.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.EventBatch
import unnamed.EventBatchItem
import unnamed.EventLogger
import unnamed.FlightDelaysAnalyticsEvent
import unnamed.FlightDelaysFailureAnalyticsEvent
import unnamed.FlightDelaysNotUploadedAnalyticsEvent
import unnamed.FlightDelaysSuccessAnalyticsEvent
import unnamed.FlightsRepository
import unnamed.AppLogger as Logger
import unnamed.NamedUseCasePipelines
import unnamed.NotificationBuilder
import unnamed.NotificationChannelManager
import unnamed.SyncEligibility
import unnamed.SyncReason
import unnamed.TransientWorkerEventEmitter
import unnamed.UploadRequest
import unnamed.UploadResultDefaults
import unnamed.UserCalendarSyncEligibilityChecker
import unnamed.UserCalendarSyncRepository
import unnamed.getOrDefault

/**
 * Dependencies come from Koin through lazy inject delegates, so Koin must be started before doWork
 * or getForegroundInfo first touches them.
 */
class ImportUserFlightsWorker(
    private val context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters), KoinComponent {
    private val syncRepository: UserCalendarSyncRepository by inject()
    private val eventLogger: EventLogger by inject()
    private val notificationChannels: NotificationChannelManager by inject()
    private val flightsRepository: FlightsRepository by inject()
    /**
     * Events are tagged with this work's id string, so listeners can tell which run produced a
     * given outcome.
     */
    private val resultReporter: TransientWorkerEventEmitter by inject()
    private val eligibilityChecker: UserCalendarSyncEligibilityChecker by inject()

    /**
     * Each return path emits exactly one terminal event through resultReporter before it returns,
     * so anyone waiting on this run's id gets an answer even when the import is skipped.
     */
    override suspend fun doWork(): Result {
        val showUserNotification =
            inputData.getBoolean("ArgShowUserNotification", false)
        val reason = getReason()
        Logger.log(
            "ImportUserFlightsWorker start reason=${reason.name} clientCalendarId=${inputData.getString("ArgClientCalendarId").orEmpty()}",
        )

        if (isStopped) {
            Logger.log("ImportUserFlightsWorker stopped")
            resultReporter.emitEvent(NamedUseCasePipelines.AttachSuccess(Unit), id.toString())
            return Result.success()
        }

        // Only scheduled runs use the update budget. Because getReason falls back to Scheduled, a
        // run with a missing or unknown reason also uses it.
        if (reason == SyncReason.Scheduled) {
            flightsRepository.acquireUpdateBudget()
        }

        // A failed eligibility check counts as not eligible, so the run ends as a success rather
        // than being retried.
        val isEligible = eligibilityChecker.checkEligibility().getOrDefault(false)
        if (!isEligible) {
            Logger.log("ImportUserFlightsWorker not eligible, skip")
            resultReporter.emitEvent(NamedUseCasePipelines.AttachSuccess(Unit), id.toString())
            return Result.success()
        }

        // Unlike the first stop check, this one returns failure, so WorkManager does not retry it,
        // while subscribers still get a success event.
        if (isStopped) {
            Logger.log("ImportUserFlightsWorker stopped before upload")
            resultReporter.emitEvent(NamedUseCasePipelines.AttachSuccess(Unit), id.toString())
            return Result.failure()
        }

        if (showUserNotification) {
            showNotification(context.getString(R.string.my_flights_calendar_import_in_progress))
        }

        val request = UploadRequest(clientCalendarId = inputData.getString("ArgClientCalendarId"))
        // If the repository call fails, a default result with Unknown eligibility is used instead
        // of throwing, and the rest of the method reads that result like any other.
        val result = syncRepository(request).getOrDefault(
            default = UploadResultDefaults.of(SyncEligibility.Unknown),
        )
        Logger.log(
            "ImportUserFlightsWorker result uploaded=${result.uploaded} sources=${result.sources} rawEvents=${result.rawEvents} matchedEvents=${result.matchedEvents} skippedReason=${result.eligibility?.name.orEmpty()} error=${result.error?.let { it::class.simpleName ?: "" }.orEmpty()}",
        )
        // An uploaded result sends two events: the general one, plus either a failure or a success
        // event depending on whether an error is set. A result that is not uploaded but has an
        // eligibility sends one not-uploaded event. A result with neither sends nothing.
        if (result.uploaded) {
            eventLogger.send(
                EventBatch(
                    events =
                        listOf(
                            FlightDelaysAnalyticsEvent(
                                reason = reason,
                                sources = result.sources,
                                matchedEvents = result.matchedEvents,
                                developerMode = result.extras(),
                            ),
                            if (result.error != null) {
                                FlightDelaysFailureAnalyticsEvent(
                                    reason = reason,
                                    sources = result.sources,
                                    matchedEvents = result.matchedEvents,
                                    rawEvents = result.rawEvents,
                                    developerMode = result.extras(),
                                    error = result.error,
                                )
                            } else {
                                FlightDelaysSuccessAnalyticsEvent(
                                    reason = reason,
                                    sources = result.sources,
                                    matchedEvents = result.matchedEvents,
                                    rawEvents = result.rawEvents,
                                    developerMode = result.extras(),
                                )
                            },
                        ).map { EventBatchItem(it) },
                ),
            )
        } else if (result.eligibility != null) {
            eventLogger.send(
                EventBatch(
                    events =
                        listOf(
                            EventBatchItem(
                                FlightDelaysNotUploadedAnalyticsEvent(
                                    reason = reason,
                                    skippedReason = result.eligibility,
                                    rawEvents = result.rawEvents,
                                    developerMode = result.extras(),
                                ),
                            ),
                        ),
                ),
            )
        }

        // Any non-null error makes the run a failure, even when the upload itself is reported as
        // done.
        val terminalResult =
            result.error?.let { NamedUseCasePipelines.AttachFailure(it) }
                ?: NamedUseCasePipelines.AttachSuccess(Unit)
        resultReporter.emitEvent(terminalResult, id.toString())

        // A message is shown only when the caller asked for notifications and the run succeeded.
        // For example, uploaded=false, isPartial()=false and eligibility=SyncDisabled gives the
        // sync-disabled text. The same result with eligibility null, or with a partial result,
        // gives no message.
        val completionMessage =
            if (!showUserNotification || terminalResult !is NamedUseCasePipelines.AttachSuccess) {
                null
            } else if (result.uploaded) {
                context.getString(R.string.calendar_sync_import_success_message)
            } else if (result.isPartial() || result.eligibility != SyncEligibility.SyncDisabled) {
                null
            } else {
                context.getString(R.string.calendar_sync_sync_disabled_message)
            }

        completionMessage?.let(::showNotification)

        // A failure maps to retry, so WorkManager runs this work again under its backoff policy.
        return when (terminalResult) {
            is NamedUseCasePipelines.AttachSuccess -> Result.success()
            is NamedUseCasePipelines.AttachFailure -> Result.retry()
        }
    }

    /**
     * Channels are created first, because a notification posted to a channel that does not exist
     * is not shown on Android 8 and later.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        notificationChannels.createNotificationChannels()

        val title = context.getString(R.string.common_updating_title)

        val notification =
            NotificationBuilder(context, "BackgroundSyncChannelId").apply {
                setSmallIcon(R.drawable.ic_notification_small)
                setColor(context.getColor(R.color.ic_launcher_background))
                setColorized(true)
                setAutoCancel(true)
                setContentTitle(title)
                setContentText(null)
                setCategory(NotificationCompat.CATEGORY_SERVICE)
            }.build()

        // From Android 10 the foreground service type is passed as data sync. The older
        // constructor takes no type.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                2221921,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
            )
        } else {
            // Id 2221921 is separate from the 2221922 used by showNotification, so the foreground
            // notification and the status messages do not replace each other.
            ForegroundInfo(2221921, notification)
        }
    }

    private fun showNotification(message: String) {
        notificationChannels.createNotificationChannels()

        // The launch intent can be null. In that case no content intent is set, and tapping the
        // notification opens nothing.
        val launchIntent =
            context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        val pendingIntent =
            launchIntent?.let {
                // FLAG_IMMUTABLE is needed for apps targeting Android 12 and later.
                // FLAG_UPDATE_CURRENT refreshes the extras of an existing pending intent with
                // request code 0.
                PendingIntent.getActivity(
                    context,
                    0,
                    it,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
            }

        val notification =
            NotificationBuilder(context, "LowPriorityChannelId").apply {
                setSmallIcon(R.drawable.ic_notification_small)
                setColor(context.getColor(R.color.ic_launcher_background))
                setColorized(true)
                setAutoCancel(true)
                setContentTitle(message)
                setCategory(NotificationCompat.CATEGORY_STATUS)
                setContentIntent(pendingIntent)
            }.build()

        val manager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The in-progress and completion messages share this id, so the completion message
        // replaces the in-progress one instead of stacking under it.
        manager.notify(2221922, notification)
    }

    /**
     * The reason matches only an exact enum name. A missing or unmatched value, such as a
     * lowercase name, falls back to Scheduled.
     */
    private fun getReason(): SyncReason {
        return inputData.getString("ArgReason")
            ?.let { value -> SyncReason.entries.firstOrNull { it.name == value } }
            ?: SyncReason.Scheduled
    }
}
