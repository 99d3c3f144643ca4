/*
 * Runs one of two deferred actions picked by kind: 0 turns route params from a Bundle into a
 * result, any other kind sets a Boolean state to false.
 */
package unnamed

import android.os.Bundle
import androidx.compose.runtime.MutableState
import ru.obletro.byair.features.flight_trip.details.FlightTripDetailsRoute

class LazyAction(private val target: Any?, private val kind: Int) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val bundle = target as Bundle?
                val flightTripDetailsRouteParams = FlightTripDetailsRoute.getRouteParams(bundle!!)
                return vu7.a(flightTripDetailsRouteParams)
            }
            else -> {
                (target as MutableState<Boolean>).value = false
                return Unit
            }
        }
    }
}
