/*
 * Stable sealed type whose one case wraps a flight's FlightState.
 */
package unnamed

import androidx.compose.runtime.Stable

@Stable
sealed interface FlightWithState {

    @Stable
    data class Flight(
        val state: FlightState
    ) : FlightWithState
}
