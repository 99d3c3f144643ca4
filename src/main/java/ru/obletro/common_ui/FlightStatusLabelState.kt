/*
 * Converts a domain flight timeline state into a UI label: a text resource plus a progress value.
 * The companion factory create picks one Type variant per timeline state. For the timed phases, it
 * computes how far the current clock time lies between that phase's start and end. Progress is
 * either NotStarted or Started with a fraction clamped to 0..1, and variants without a time window
 * carry a fixed fraction. Because create reads the system clock, calling it later can give a
 * different progress.
 */
package ru.obletro.common_ui

import androidx.annotation.FloatRange
import androidx.compose.runtime.Stable
import ru.obletro.domain.flights.FlightTimelineState
import ru.obletro.uikit.TextSource
import java.time.Duration
import java.time.ZonedDateTime
import kotlin.math.absoluteValue

@Stable
data class FlightStatusLabelState(
  val type: Type
) {

  companion object {
    fun create(
      state: FlightTimelineState
    ): FlightStatusLabelState {
      val type = when (state) {
        is FlightTimelineState.Scheduled -> {
          Type.Scheduled(TextSource.ResourceIdSource(R.string.flight_scheduled))
        }

        is FlightTimelineState.CheckIn -> {
          val now = ZonedDateTime.now()
          when {
            // Before check-in opens there is no fraction to show, so the label gets NotStarted
            // instead of an elapsed time.
            now.isBefore(state.startTime) -> {
              Type.CheckIn(
                text = TextSource.ResourceIdSource(R.string.flight_check_in),
                progress = Type.Progress.NotStarted
              )
            }

            else -> {
              // Spans are counted in whole minutes, truncated by toMinutes, and absoluteValue
              // keeps them positive even if the end precedes the start; for example, start 10:00,
              // end 12:00 and now 10:30 give 30 / 120 = 0.25.
              val totalTime = Duration.between(state.startTime, state.endTime).toMinutes().toInt().absoluteValue
              val timeUntilNow = Duration.between(state.startTime, now).toMinutes().toInt().absoluteValue
              // coerceIn caps the fraction at 1 once now passes the end time, so a later refresh
              // still shows a full bar.
              val progress = (timeUntilNow.toFloat() / totalTime)
                .coerceIn(0f, 1f)
              Type.CheckIn(
                text = TextSource.ResourceIdSource(R.string.flight_check_in),
                progress = Type.Progress.Started(progress)
              )
            }
          }
        }

        is FlightTimelineState.Boarding -> {
          // Actual boarding times, when known, replace the scheduled ones at both ends of the
          // window.
          val startTime = state.realStartTime ?: state.startTime
          val endTime = state.realEndTime ?: state.endTime
          val now = ZonedDateTime.now()
          when {
            now.isBefore(startTime) -> {
              // Boarding reuses the CheckIn variant, and only the text resource tells the two
              // phases apart.
              Type.CheckIn(
                text = TextSource.ResourceIdSource(R.string.flight_boarding),
                progress = Type.Progress.NotStarted
              )
            }

            else -> {
              val totalTime = Duration.between(startTime, endTime).toMinutes().toInt().absoluteValue
              val timeUntilNow = Duration.between(startTime, now).toMinutes().toInt().absoluteValue
              val progress = (timeUntilNow.toFloat() / totalTime)
                .coerceIn(0f, 1f)
              Type.CheckIn(
                text = TextSource.ResourceIdSource(R.string.flight_boarding),
                progress = Type.Progress.Started(progress)
              )
            }
          }
        }

        is FlightTimelineState.Departure -> {
          // Only the end may be replaced by its actual value; the start stays the scheduled
          // startTime.
          val endTime = when {
            state.realEndTime != null -> state.realEndTime
            else -> state.endTime
          }

          val now = ZonedDateTime.now()
          val totalTime = Duration.between(state.startTime, endTime).toMinutes().toInt().absoluteValue
          // There is no NotStarted branch here, and because of absoluteValue a now before
          // startTime yields its distance from the start as a positive fraction, not zero.
          val timeUntilNow = Duration.between(state.startTime, now).toMinutes().toInt().absoluteValue
          val progress = (timeUntilNow.toFloat() / totalTime)
            .coerceIn(0f, 1f)
          Type.GateDeparture(
            text = TextSource.ResourceIdSource(R.string.flight_departed),
            progress = Type.Progress.Started(progress)
          )
        }

        is FlightTimelineState.EnRoute -> {
          // Actual departure and arrival times win over scheduled ones when present, so a late
          // departure shifts the whole window; for example, departure 14:00, arrival 16:00 and now
          // 15:30 give 90 / 120 = 0.75.
          val arrivalTime = state.realArrivalTime ?: state.arrivalTime
          val departureTime = state.realDepartureTime ?: state.departureTime
          val now = ZonedDateTime.now()
          val totalTime = Duration.between(departureTime, arrivalTime).toMinutes().toInt().absoluteValue
          val timeUntilNow = Duration.between(departureTime, now).toMinutes().toInt().absoluteValue
          val progress = (timeUntilNow.toFloat() / totalTime)
            .coerceIn(0f, 1f)
          Type.EnRoute(
            text = TextSource.ResourceIdSource(R.string.flight_en_route),
            progress = Type.Progress.Started(progress)
          )
        }

        is FlightTimelineState.Landed -> {
          Type.Landed(TextSource.ResourceIdSource(R.string.flight_arrived))
        }

        is FlightTimelineState.Diverted -> {
          Type.Diverted(TextSource.ResourceIdSource(R.string.flight_diverted))
        }

        is FlightTimelineState.Cancelled -> {
          Type.Cancelled(TextSource.ResourceIdSource(R.string.flight_canceled))
        }

        is FlightTimelineState.Unknown -> {
          Type.Unknown(TextSource.ResourceIdSource(R.string.flight_unknown))
        }
      }
      return FlightStatusLabelState(type)
    }
  }

  /**
   * Each variant carries label text and a progress; GateDeparture and EnRoute narrow progress to
   * Started, while CheckIn also accepts NotStarted.
   */
  @Stable
  sealed interface Type {
    val text: TextSource
    val progress: Progress

    @Stable
    data class Scheduled(override val text: TextSource.ResourceIdSource) : Type {
      /**
       * Scheduled, Landed and Diverted report a fixed full bar, while Cancelled and Unknown report
       * an empty one.
       */
      override val progress = Progress.Started(1f)
    }

    @Stable
    data class CheckIn(
      override val text: TextSource.ResourceIdSource,
      override val progress: Progress
    ) : Type

    @Stable
    data class GateDeparture(
      override val text: TextSource.ResourceIdSource,
      override val progress: Progress.Started
    ) : Type

    @Stable
    data class EnRoute(
      override val text: TextSource.ResourceIdSource,
      override val progress: Progress.Started
    ) : Type

    @Stable
    data class Landed(override val text: TextSource.ResourceIdSource) : Type {
      override val progress = Progress.Started(1f)
    }

    @Stable
    data class Diverted(override val text: TextSource.ResourceIdSource) : Type {
      override val progress = Progress.Started(1f)
    }

    @Stable
    data class Cancelled(override val text: TextSource.ResourceIdSource) : Type {
      override val progress = Progress.Started(0f)
    }

    @Stable
    sealed interface Progress {
      /**
       * The 0..1 range is only annotated, not enforced here; create keeps it by clamping.
       */
      @Stable
      data class Started(
        @FloatRange(from = 0.0, to = 1.0)
        val progress: Float
      ) : Progress

      /**
       * Declared as an object, so every NotStarted value is the same instance.
       */
      @Stable
      object NotStarted : Progress
    }

    @Stable
    data class Unknown(override val text: TextSource.ResourceIdSource) : Type {
      override val progress = Progress.Started(0f)
    }
  }
}
