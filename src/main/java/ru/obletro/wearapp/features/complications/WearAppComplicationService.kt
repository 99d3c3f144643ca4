/*
 * Supplies a short-text watch complication that shows the state of the next flight. Each request
 * fetches remote data from the wear repository and takes the first flight, if there is one. It
 * then builds a tap action through the trip repository and maps the flight's timeline state to an
 * icon and a short text. A fetch error or a missing flight falls back to an add-flight prompt.
 * Activation and deactivation of complication instances are written to the complication store on a
 * coroutine scope owned by the service, which onDestroy cancels.
 */
package ru.obletro.wearapp.features.complications

import android.app.PendingIntent
import android.content.Intent
import android.graphics.drawable.Icon
import android.net.Uri

import androidx.wear.compose.material.m1_2
import androidx.wear.watchface.complications.data.ComplicationData
import androidx.wear.watchface.complications.data.ComplicationType
import androidx.wear.watchface.complications.data.MonochromaticImage
import androidx.wear.watchface.complications.data.PlainComplicationText
import androidx.wear.watchface.complications.data.ShortTextComplicationData
import androidx.wear.watchface.complications.datasource.ComplicationRequest
import androidx.wear.watchface.complications.datasource.SuspendingComplicationDataSourceService

import com.norraren.android.R

import com.google.android.gms.common.u

import java.time.ZonedDateTime

import store.ComplicationStore

import styles.FormatStyle

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

import ru.obletro.domain.flights.FlightTimelineState
import ru.obletro.domain.flights.WidgetFlightInfo
import ru.obletro.wearapp.features.launcher.LauncherActivity

import wear.WearRepository

import logging.AppLogger

import results.FetchResult

import timeformat.FlightTimeFormatter
import timeformat.TimeTextFormatter

import valueformat.ValueFormatter

import trips.TripRepository

import triprequests.TripRequest

import di.ServiceLocator

import responses.EmptyResponse

import requests.RequestType

/**
 * The service is its own coroutine scope so that the non-suspending lifecycle callbacks below can
 * launch store updates.
 */
class WearAppComplicationService : SuspendingComplicationDataSourceService(), CoroutineScope {
    /**
     * With a supervisor job, a failed launched coroutine does not cancel the others, and
     * cancelling this job in onDestroy stops any store update still running.
     */
    private val job: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext = Dispatchers.IO + job

    /**
     * Each dependency is looked up in this service's service-locator scope only on first use, so a
     * callback that never touches it never resolves it.
     */
    private val wearRepository: WearRepository by lazy {
        ServiceLocator.scope(this).get(null, null, WearRepository::class)
    }

    private val complicationStore: ComplicationStore by lazy {
        ServiceLocator.scope(this).get(null, null, ComplicationStore::class)
    }

    private val tripRepository: TripRepository by lazy {
        ServiceLocator.scope(this).get(null, null, TripRepository::class)
    }

    private val flightTimeFormatter: FlightTimeFormatter by lazy {
        ServiceLocator.scope(this).get(null, null, FlightTimeFormatter::class)
    }

    /**
     * Suspends on a remote fetch and then on a trip lookup before it returns, so the data source
     * sees the result only after both repository calls finish.
     */
    override suspend fun onComplicationRequest(request: ComplicationRequest): ComplicationData? {
        AppLogger.log("NextFlightComplicationService data requested, type: ${request.complicationType}")

        // No emitted value is treated as a failed fetch
        val result = wearRepository.fetchDataRemotely(RequestType.Remote)
            .firstOrNull() ?: FetchResult.fetchEmpty(EmptyResponse())

        when (result) {
            is FetchResult.FetchEmpty -> {
                val flights = result.data.flight.flights
                // getOrNull(0) turns an empty flight list into null instead of throwing, and null
                // later selects the add-flight prompt.
                val flight = flights.getOrNull(0)

                AppLogger.logWithTag("NextFlightComplicationService: fetch ok", "MIINE")
                // The tap action is built before the type check, so the trip repository is queried
                // even for request types that end up returning null.
                val tapAction = createTapAction(flight)

                // Only SHORT_TEXT produces data; the watch face receives null for every other
                // type.
                return when (request.complicationType) {
                    ComplicationType.SHORT_TEXT -> {
                        buildShortTextComplication(flight, tapAction)
                    }

                    else -> null
                }
            }

            is FetchResult.FetchError -> {
                AppLogger.log("NextFlightComplicationService: fetch error=${result.exception}")
                // An error renders exactly like having no flight: the add-flight icon and text,
                // with a tap action from the default trip request.
                val tapAction = createTapAction(null)
                return when (request.complicationType) {
                    ComplicationType.SHORT_TEXT -> {
                        buildShortTextComplication(null, tapAction)
                    }

                    else -> null
                }
            }
        }
    }

    /**
     * Builds the complication from a null flight or from the flight's timeline state, using one
     * icon and one text per state. Example: a flight in CheckIn with terminal null shows the
     * terminal icon and the localized no-value string.
     */
    private fun buildShortTextComplication(flight: WidgetFlightInfo?,
                                           tapAction: PendingIntent?): ShortTextComplicationData {
        // Both are null when flight is null; only the check-in, boarding and departure branches
        // read them.
        val terminal = flight?.terminal
        val gate = flight?.gate

        return when (flight) {
            null -> {
                createShortTextData(
                    R.drawable.ic_svg_complication_add_flight,
                    getString(R.string.common_add_flight),
                    tapAction
                )
            }
            else -> {
                // All branches below depend on this converted state, not on the raw flight status.
                val timelineStatus = flight.flightStatus.toTimelineState()
                AppLogger.log("NextFlightComplicationService: buildShortTextComplication timelineStatus=$timelineStatus")

                when (timelineStatus) {
                    is FlightTimelineState.Unknown -> {
                        createShortTextData(
                            R.drawable.ic_svg_complication_unknown,
                            getString(R.string.common_unknown),
                            tapAction
                        )
                    }

                    is FlightTimelineState.Cancelled -> {
                        createShortTextData(
                            R.drawable.ic_svg_complication_canceled,
                            getString(R.string.common_flight_status_cancelled),
                            tapAction
                        )
                    }

                    is FlightTimelineState.Diverted -> {
                        createShortTextData(
                            R.drawable.ic_svg_complication_diverted,
                            getString(R.string.common_flight_status_diverted),
                            tapAction
                        )
                    }

                    is FlightTimelineState.Scheduled -> {
                        // A scheduled flight shows the time interval up to departure, formatted by
                        // the flight time formatter and then wrapped by TimeTextFormatter.
                        createShortTextData(
                            R.drawable.ic_svg_sand_clock,
                            timelineStatus.departureTime.let {
                                return@let TimeTextFormatter.format(
                                    flightTimeFormatter.formatInterval(
                                        it,
                                        0,
                                        FlightTimeFormatter.Options(14, null, FormatStyle(1))
                                    ),
                                    null,
                                    m1_2(1),
                                    3
                                )
                            },
                            tapAction
                        )
                    }

                    is FlightTimelineState.CheckIn -> {
                        // Check-in shows the terminal; if ValueFormatter returns null, the
                        // localized no-value text is shown so the text is never blank.
                        createShortTextData(
                            R.drawable.ic_svg_terminal,
                            ValueFormatter.format(terminal)
                                ?: getString(R.string.common_no_value),
                            tapAction
                        )
                    }

                    is FlightTimelineState.Boarding -> {
                        // Boarding shows the gate, with the same no-value fallback as the
                        // terminal.
                        createShortTextData(
                            R.drawable.ic_svg_gate_departure,
                            ValueFormatter.format(gate)
                                ?: getString(R.string.common_no_value),
                            tapAction
                        )
                    }

                    is FlightTimelineState.Departure -> {
                        // Departure uses the same icon and gate text as boarding, so the two
                        // states look identical on the watch.
                        createShortTextData(
                            R.drawable.ic_svg_gate_departure,
                            ValueFormatter.format(gate)
                                ?: getString(R.string.common_no_value),
                            tapAction
                        )
                    }

                    is FlightTimelineState.EnRoute -> {
                        // The estimated arrival is preferred, and the scheduled arrival is used
                        // only when no estimate exists.
                        createShortTextData(
                            R.drawable.ic_svg_airplane_small,
                            flightTimeFormatter.format(
                                timelineStatus.estimatedArrival ?: timelineStatus.scheduledArrival
                            ),
                            tapAction
                        )
                    }

                    is FlightTimelineState.Landed -> {
                        // Landed shows only a fixed label with no time.
                        createShortTextData(
                            R.drawable.ic_airplane_landing,
                            getString(R.string.common_flight_status_landed),
                            tapAction
                        )
                    }
                }
            }
        }
    }

    /**
     * Picks a trip request (the default one when there is no flight, otherwise one keyed by flight
     * number and ISO date) and turns the fetched result into a launcher intent. It returns null
     * when no URI comes back.
     */
    private suspend fun createTapAction(flight: WidgetFlightInfo?): PendingIntent? {
        val tripRequestResult =
            when (flight) {
                null -> {
                    tripRepository.fetch(TripRepository.Request(TripRequest.Default))
                }
                else -> {
                    tripRepository.fetch(
                        TripRepository.Request(
                            TripRequest.ByFlight(
                                flightNumber = flight.flightNumber,
                                isoDate = flight.isoDate
                            )
                        )
                    )
                }
            }

        // The fetched trip result is passed to u.c and the outcome is cast to a nullable string;
        // null means the complication gets no tap action.
        val uri = u.c(tripRequestResult, null) as String?

        return if (uri != null) {
            AppLogger.log("NextFlightComplicationService createTapAction: resultUri=$uri")

            val intent = Intent(
                applicationContext,
                LauncherActivity::class.java
            )
                .apply {
                    // The URI travels as the intent data, not as an extra.
                    data = Uri.parse(uri)
                    // Starts the activity in a new task, because the launch comes from the watch
                    // face and not from an activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

            // The request code is always 0. Intents with different data URIs still map to
            // different pending intents, because data takes part in intent matching.
            // FLAG_UPDATE_CURRENT refreshes an existing match, and FLAG_IMMUTABLE prevents the
            // sender from altering the intent.
            PendingIntent.getActivity(
                applicationContext,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            null
        }
    }

    /**
     * Shared builder for every live state. A null text becomes an empty string, because the
     * complication text builder needs a non-null value.
     */
    private fun createShortTextData(iconId: Int,
                                    text: String?,
                                    tapAction: PendingIntent?): ShortTextComplicationData {
        val icon = Icon.createWithResource(
            applicationContext,
            iconId
        )

        // The content description is always empty, so accessibility services get no spoken label
        // from this complication.
        return ShortTextComplicationData.Builder(
            text = PlainComplicationText.Builder(text ?: "").build(),
            contentDescription = PlainComplicationText.Builder("").build()
        ).apply {
            setMonochromaticImage(icon?.let {
                MonochromaticImage.Builder(image = it).build()
            })

            // When tapAction is null, setTapAction is skipped, and the complication is then not
            // tappable.
            when (tapAction) {
                null -> {}
                else -> {
                    setTapAction(tapAction)
                }
            }
        }.build()
    }

    /**
     * The preview shows the current time with the airplane icon and makes no repository fetch, so
     * it works before any flight data exists.
     */
    override fun getPreviewData(type: ComplicationType): ComplicationData? =
        when (type) {
            ComplicationType.SHORT_TEXT -> {
                // Example: with the current time as input, the preview looks like an en-route
                // flight arriving now.
                val dateTime = ZonedDateTime.now()
                val text = flightTimeFormatter.format(dateTime)
                val icon = Icon.createWithResource(
                    applicationContext,
                    R.drawable.ic_svg_airplane_small
                )

                ShortTextComplicationData.Builder(
                    text = PlainComplicationText.Builder(text ?: "").build(),
                    contentDescription = PlainComplicationText.Builder("").build()
                )
                    .setMonochromaticImage(icon?.let {
                        MonochromaticImage.Builder(image = it).build()
                    })
                    .build()
            }

            else -> {
                null
            }
        }

    override fun onComplicationActivated(complicationInstanceId: Int,
                                         type: ComplicationType) {
        super.onComplicationActivated(complicationInstanceId, type)

        AppLogger.log(
            "NextFlightComplicationService activated: instance=$complicationInstanceId, " +
                    "type=$type"
        )
        // Launched on the IO scope because the store update suspends and this callback cannot; the
        // callback returns before the write finishes.
        launch {
            complicationStore.updateActivation(complicationInstanceId, type)
        }
    }

    override fun onComplicationDeactivated(complicationInstanceId: Int) {
        super.onComplicationDeactivated(complicationInstanceId)

        AppLogger.log(
            "NextFlightComplicationService deactivated: " +
                    "instance=$complicationInstanceId"
        )
        // Deactivation is recorded asynchronously in the same way, so a launched update may be
        // cancelled if the service is destroyed right after.
        launch {
            complicationStore.updateDeactivation(complicationInstanceId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling the job after super.onDestroy() ends every store update still launched in
        // this scope.
        job.cancel()
    }

    companion object
}
