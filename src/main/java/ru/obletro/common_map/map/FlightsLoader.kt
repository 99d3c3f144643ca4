/*
 * Runs as a suspend block that publishes a marker for one flight into shared Compose state. For an
 * active historical flight with routes and no selected flight, it first waits for delayMillis.
 */
package ru.obletro.common_map.map

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import unnamed.FlightData
import unnamed.FlightMarker
import unnamed.FlightState
import unnamed.FlightType

class FlightsLoader(
    private val flightData: FlightData,
    private val flightState: State<FlightState>,
    private val marker: MutableState<FlightMarker>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Active historical routes wait once while no flight is selected yet
        if (
            flightData.routes.isNotEmpty() &&
            flightData.type == FlightType.Historical &&
            flightData.isActive &&
            flightState.value.selectedFlight == null
        ) {
            delay(delayMillis)
        }
        // The flight state is read after any wait, so a selection made during the delay goes into
        // the marker.
        marker.value = FlightMarker(flightData, flightState.value)
    }
}
