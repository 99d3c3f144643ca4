/*
 * Turns a domain FlightTimelineState into the data for a flight status label: a string resource
 * plus a progress value. fromState reads the clock once and picks a LabelType variant for the
 * current phase. For en route, gate departure, check-in and boarding, progress is the share of the
 * phase's minutes already elapsed, limited to 0..1. Other phases get a fixed progress.
 * LabelProgress separates a concrete fraction from an idle state, which is used before check-in or
 * boarding has begun.
 */
package ru.obletro.common_ui.flight

import androidx.annotation.FloatRange
import androidx.compose.runtime.Stable
import java.time.Duration
import java.time.ZonedDateTime
import kotlin.math.abs
import ru.obletro.common_ui.R
import ru.obletro.domain.flights.FlightTimelineState
import ru.obletro.uikit.TextSource

@Stable
data class FlightStatusLabelState(val type: LabelType) {

    companion object {
        /**
         * The result depends on the wall clock, so the same state gives a different progress when
         * called again later. now is read once, so every time calculation in one call measures
         * against the same instant.
         */
        fun fromState(state: FlightTimelineState): FlightStatusLabelState {
            val now = ZonedDateTime.now()

            val labelState: LabelType = when (state) {
                is FlightTimelineState.Scheduled -> {
                    LabelType.Scheduled(
                        text = TextSource.Resource(R.string.flights_status_label_scheduled)
                    )
                }
                is FlightTimelineState.Cancelled -> {
                    LabelType.Cancelled(
                        text = TextSource.Resource(R.string.flights_status_label_cancelled)
                    )
                }
                is FlightTimelineState.Unknown -> {
                    LabelType.Unknown(
                        text = TextSource.Resource(R.string.flights_status_label_unknown)
                    )
                }
                is FlightTimelineState.Diverted -> {
                    LabelType.Diverted(
                        text = TextSource.Resource(R.string.flights_status_label_diverted)
                    )
                }
                is FlightTimelineState.Landed -> {
                    LabelType.Landed(
                        text = TextSource.Resource(R.string.flights_status_label_landed)
                    )
                }
                is FlightTimelineState.EnRoute -> {
                    // A reported real time is preferred over the scheduled one, for both arrival
                    // and departure.
                    val time = state.realArrivalTime ?: state.arrivalTime

                    val startTime = state.realDepartureTime ?: state.departureTime
                    val endTime = time

                    // Durations are cut down to whole minutes by toMinutes, so parts of a minute
                    // are dropped before the ratio is taken.
                    val total = abs(Duration.between(startTime, endTime).toMinutes().toInt())
                    val currentProgress = abs(Duration.between(startTime, now).toMinutes().toInt())

                    // For example, departure at 10:00 and arrival at 13:00 give a total of 180. At
                    // 11:30, 90 minutes have elapsed, so progress is 90/180 = 0.5. Once past 13:00
                    // the ratio goes above 1, and coerceIn holds it at 1.
                    val progress = (currentProgress / total.toFloat()).coerceIn(0f, 1f)

                    LabelType.EnRoute(
                        text = TextSource.Resource(R.string.flights_status_label_en_route),
                        progress = LabelType.LabelProgress.Started(progress)
                    )
                }
                is FlightTimelineState.Departure -> {
                    // Only the end of the departure phase can be replaced by a real time; the
                    // start is always the scheduled startTime.
                    val time = state.realEndTime ?: state.endTime

                    val startTime = state.startTime
                    val endTime = time

                    val total = abs(Duration.between(startTime, endTime).toMinutes().toInt())
                    val currentProgress = abs(Duration.between(startTime, now).toMinutes().toInt())

                    val progress = (currentProgress / total.toFloat()).coerceIn(0f, 1f)

                    LabelType.GateDeparture(
                        text = TextSource.Resource(R.string.flights_status_label_gate_departure),
                        progress = LabelType.LabelProgress.Started(progress)
                    )
                }
                is FlightTimelineState.Boarding,
                is FlightTimelineState.CheckIn -> {
                    // Check-in uses its scheduled window as given. Boarding prefers its real start
                    // and end times. The cast below holds because this branch is entered only for
                    // Boarding or CheckIn.
                    val (startTime, time) = if (state is FlightTimelineState.CheckIn) {
                        state.startTime to state.endTime
                    } else {
                        val boarding = state as FlightTimelineState.Boarding
                        (boarding.realStartTime ?: boarding.startTime) to (boarding.realEndTime ?: boarding.endTime)
                    }
                    val text = TextSource.Resource(
                        if (state is FlightTimelineState.CheckIn) {
                            R.string.flights_status_label_check_in
                        } else {
                            R.string.flights_status_label_boarding
                        }
                    )

                    // Before the window opens, no fraction is computed and the label shows
                    // IdleProgress. Check-in and boarding both produce LabelType.CheckIn and
                    // differ only in their text.
                    if (now.isBefore(startTime)) {
                        LabelType.CheckIn(
                            text = text,
                            progress = LabelType.LabelProgress.IdleProgress
                        )
                    } else {
                        val endTime = time

                        val total = abs(Duration.between(startTime, endTime).toMinutes().toInt())
                        val currentProgress = abs(Duration.between(startTime, now).toMinutes().toInt())

                        val progress = (currentProgress / total.toFloat()).coerceIn(0f, 1f)

                        LabelType.CheckIn(
                            text = text,
                            progress = LabelType.LabelProgress.Started(progress)
                        )
                    }
                }
            }

            return FlightStatusLabelState(labelState)
        }
    }

    @Stable
    sealed interface LabelType {
        val text: TextSource

        val progress: LabelProgress

        @Stable
        data class Scheduled(
            override val text: TextSource.Resource
        ): LabelType {
            /**
             * A scheduled flight shows the bar as full.
             */
            override val progress: LabelProgress = LabelProgress.Started(1f)
        }

        @Stable
        data class GateDeparture(
            override val text: TextSource.Resource,
            override val progress: LabelProgress.Started,
        ): LabelType

        @Stable
        data class CheckIn(
            override val text: TextSource.Resource,
            override val progress: LabelProgress
        ): LabelType

        @Stable
        data class EnRoute(
            override val text: TextSource.Resource,
            override val progress: LabelProgress.Started
        ): LabelType

        @Stable
        data class Landed(
            override val text: TextSource.Resource
        ): LabelType {
            override val progress: LabelProgress = LabelProgress.Started(1f)
        }

        @Stable
        data class Cancelled(
            override val text: TextSource.Resource
        ): LabelType {
            /**
             * Cancelled and Unknown show an empty bar, while Landed and Diverted show a full one.
             */
            override val progress: LabelProgress = LabelProgress.Started(0f)
        }

        @Stable
        data class Unknown(
            override val text: TextSource.Resource
        ): LabelType {
            override val progress: LabelProgress = LabelProgress.Started(0f)
        }

        @Stable
        data class Diverted(
            override val text: TextSource.Resource
        ): LabelType {
            override val progress: LabelProgress = LabelProgress.Started(1f)
        }

        @Stable
        sealed interface LabelProgress {
            @Stable
            data class Started(
                @FloatRange(0.0, 1.0) val progress: Float
            ): LabelProgress

            @Stable
            object IdleProgress: LabelProgress
        }
    }
}
