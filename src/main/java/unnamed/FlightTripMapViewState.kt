/*
 * Wraps a FlightMapState as a view state whose equality, hash and text form depend only on that
 * map state, so two wrappers around equal map states compare equal.
 */
package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.byair.core.ui.flight_map.FlightMapState

@Stable
internal class FlightTripMapViewState(
    val mapState: FlightMapState
) : ViewState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlightTripMapViewState) return false

        if (mapState != other.mapState) return false

        return true
    }

    override fun hashCode(): Int {
        return mapState.hashCode()
    }

    override fun toString(): String {
        return "FlightTripMapViewState(mapState=$mapState)"
    }
}
