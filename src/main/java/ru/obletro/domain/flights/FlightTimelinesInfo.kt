/*
 * Chooses which FlightTimelineState applies at a given moment from a parcelable, serializable list
 * of states. The no-argument lookup uses the current time. The other lookup checks cases in order:
 * an empty list, then a diverted, unknown or cancelled entry, then missing scheduled or landed
 * data, then the departure and landing times, and finally the timeline scan.
 */
package ru.obletro.domain.flights

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class FlightTimelinesInfo(
    val timelines: List<FlightTimelineState>
): Parcelable {
    fun getTimelineStatus(): FlightTimelineState = getTimelineStatus(ZonedDateTime.now())

    fun getTimelineStatus(time: ZonedDateTime): FlightTimelineState {
        val unknownState = timelines.firstOrNull {
            it is FlightTimelineState.Diverted
                    || it is FlightTimelineState.Unknown
                    || it is FlightTimelineState.Cancelled
        }

        val departureState = timelines
            .filterIsInstance<FlightTimelineState.Scheduled>()
            .firstOrNull()

        val landedState = timelines
            .filterIsInstance<FlightTimelineState.Landed>()
            .firstOrNull()

        // The real landing time takes priority over the planned one; if both are null, the result
        // is Unknown.
        val landedTime = landedState?.realTime ?: landedState?.time

        return when {
            timelines.isEmpty() -> FlightTimelineState.Unknown
            // The first diverted, unknown or cancelled entry in list order overrides any time
            // comparison.
            unknownState != null -> unknownState
            departureState == null || landedState == null || landedTime == null -> FlightTimelineState.Unknown
            time.isAtOrBefore(departureState.endTime) -> departureState
            time.isAtOrAfter(landedTime) -> landedState
            else -> timelines.firstOrNull {
                // Any moment between departure and landing that no state covers falls back to
                // Unknown.
                isCurrentAt(it, time, departureState, timelines)
            } ?: FlightTimelineState.Unknown
        }
    }
}
