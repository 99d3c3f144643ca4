/*
 * Runs one tip upload as a WorkManager coroutine worker: doWork reads and checks the input data,
 * builds a create request and suspends on the use case. On success or failure it logs, tracks an
 * analytics event, and only then returns the work result. A failure carries output data that tells
 * a no-internet error from an API error, and other errors leave it empty. getForegroundInfo builds
 * the notification WorkManager needs when the work runs in the foreground. Its collaborators come
 * from Koin.
 */
package ru.obletro.byair.features.airport_tips.domain

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.norraren.android.R
import java.io.File
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.obletro.domain.errors.ApiError
import ru.obletro.domain.errors.NoInternetError
import ru.obletro.i_airport_tips.use_case.CreateAirportTipUseCase
import ru.obletro.i_analytics.data.AnalyticsEvent
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import unnamed.AirportTipCreateFailed
import unnamed.AirportTipCreated
import unnamed.AppLogger
import unnamed.NotificationChannelSetup
import unnamed.RequestResult
import ru.obletro.domain.airport.tips.AirportTipCategory

/**
 * Uploads one airport tip from its input data and tracks the outcome as an analytics event (the form reads the work's result).
 */
internal class CreateAirportTipWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams), KoinComponent {

    /**
     * Koin's inject is lazy, so each dependency is resolved on first access and Koin must be
     * started before doWork or getForegroundInfo runs.
     */
    private val createAirportTipUseCase: CreateAirportTipUseCase by inject()
    private val notificationChannelSetup: NotificationChannelSetup by inject()
    private val analyticsTrackerUseCase: AnalyticsTrackerUseCase by inject()

    override suspend fun doWork(): Result {
        // Any missing or unrecognised argument fails the work at once, without uploading or
        // tracking an event.
        val airportTipText = inputData.getString(ArgText) ?: return invalidInput("no text")
        val categoryOrdinal = inputData.getString(ArgCategory) ?: return invalidInput("no category")
        val airportTipCategory = AirportTipCategory.fromTypeOrNull(categoryOrdinal)
            ?: return invalidInput("unknown category $categoryOrdinal")
        // -1 stands for a missing id, since getLong returns the default when the key is absent; a
        // caller that really passes -1 is rejected too.
        val airportId = inputData.getLong(ArgAirportId, -1)
        // The IATA code is optional and never validated; it is only forwarded in the tracked
        // events.
        val airportIata = inputData.getString(ArgAirportIata).orEmpty()
        if (airportId == -1L) return invalidInput("no airport id")

        // A missing file list becomes an empty one, so a tip can be uploaded without attachments;
        // paths are wrapped in File without checking that they exist.
        val files = inputData.getStringArray(ArgFiles).orEmpty().map { File(it) }
        // id is the WorkRequest's UUID and tags every log line of this run, so the lines of one
        // upload can be matched.
        AppLogger.log("CreateAirportTipWorker start. id=$id, airportId=$airportId, files=${files.size}")

        val request = CreateAirportTipUseCase.Params(
            text = airportTipText,
            category = airportTipCategory,
            files = files,
            airportId = airportId
        )

        // RequestResult has two branches handled below, so the when needs no else.
        val result = createAirportTipUseCase(request)

        return when (result) {
            is RequestResult.Success -> {
                AppLogger.log("CreateAirportTipWorker success. id=$id")
                // Analytics is told before the result is returned, so it hears the outcome even if
                // nothing observes the work.
                trackEvent(AirportTipCreated(airportIata))
                Result.success()
            }

            is RequestResult.Failure -> {
                val error = result.error
                AppLogger.log("CreateAirportTipWorker error. id=$id, error=$error")
                trackEvent(AirportTipCreateFailed(airportIata, error))
                // Observers should read KeyErrorType first: errors other than the two handled
                // types give Data.EMPTY, so the key is then absent, just as it is for invalid
                // input.
                Result.failure(
                    when (error) {
                        is NoInternetError -> workDataOf(
                            KeyErrorType to ErrorTypeNoInternet,
                            KeyNoInternetType to error.method.name
                        )

                        is ApiError -> workDataOf(
                            KeyErrorType to ErrorTypeApi,
                            KeyApiErrorCode to error.errorCode,
                            KeyApiErrorMessage to error.errorMessage
                        )

                        else -> Data.EMPTY
                    }
                )
            }
        }
    }

    /**
     * On Android 8 and later a notification posted to an unregistered channel is not shown, so
     * channels are set up before the notification is built.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        notificationChannelSetup.createNotificationChannels()

        val title = appContext.getString(R.string.tip_create_uploading_status_text)
        val notification = NotificationCompat.Builder(appContext, "BackgroundSyncChannelId")
            .setSmallIcon(R.drawable.ic_notification_small)
            .setContentTitle(title)
            .setContentText(null)
            .setColor(appContext.getColor(R.color.ic_launcher_background))
            .setColorized(true)
            .setAutoCancel(true)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .build()

        // The fixed notification id means concurrent uploads replace one another's notification. A
        // foreground service type can only be given from Android Q on, so older versions pass
        // NONE.
        val info = ForegroundInfo(
            2221910,
            notification,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            } else {
                ServiceInfo.FOREGROUND_SERVICE_TYPE_NONE
            }
        )

        return info
    }

    /**
     * Returns a failure with no output data, so observers can't tell invalid input apart from an
     * unrecognised upload error.
     */
    private fun invalidInput(reason: String): Result {
        AppLogger.log("CreateAirportTipWorker invalid input. id=$id, reason=$reason")
        return Result.failure()
    }

    /**
     * It suspends until tracking returns, which delays the work result that doWork returns
     * afterwards.
     */
    private suspend fun trackEvent(event: AnalyticsEvent) {
        // Wraps the single event in a one-item batch.
        analyticsTrackerUseCase(AnalyticsTrackerUseCase.Params(listOf(AnalyticsTrackerUseCase.AnalyticsEventWrapper(event))))
    }

    /**
     * The Arg keys name the input data and the Key and ErrorType values name the failure output;
     * whoever enqueues or observes this work must use these same strings.
     */
    companion object {
        const val ArgText = "ArgText"
        const val ArgCategory = "ArgCategory"
        const val ArgAirportId = "ArgAirportId"
        const val ArgAirportIata = "ArgAirportIata"
        const val ArgFiles = "ArgFiles"

        const val KeyErrorType = "KeyErrorType"
        const val KeyApiErrorCode = "KeyApiErrorCode"
        const val KeyApiErrorMessage = "KeyApiErrorMessage"
        const val KeyNoInternetType = "KeyNoInternetType"
        const val ErrorTypeApi = "ErrorTypeApi"
        const val ErrorTypeNoInternet = "ErrorTypeNoInternet"
    }
}
