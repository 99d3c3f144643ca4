package unnamed

import android.content.Intent

/**
 * What the medium widget draws: the flight's state, the intent that a tap on the flight starts,
 * and the one that the no-flights layout starts (adding a flight).
 */
data class MediumWidgetUiState(
    val flightState: FlightWidgetState,
    val intent: Intent,
    val addFlightIntent: Intent,
)
