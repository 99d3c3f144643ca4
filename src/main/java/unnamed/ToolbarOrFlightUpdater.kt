/*
 * Updater whose behaviour depends on kind. For 0 it casts target to MutableState<Boolean> and
 * passes v to r; any other kind copies the UserFlightInfo v with its quickActions updated by
 * updateSeatBookingDetails, using target as FlightBookingDetailsInfo.
 */
package unnamed

import androidx.compose.material3.r
import androidx.compose.runtime.MutableState
import ru.obletro.domain.flights.FlightBookingDetailsInfo
import ru.obletro.domain.flights.UserFlightInfo

class ToolbarOrFlightUpdater(
    private val target: Any?,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(v: Any?) = when (kind) {
        0 -> @Suppress("UNCHECKED_CAST") (target as MutableState<Boolean>).r(v as Boolean?)

        else -> {
            (v as UserFlightInfo).copy(
                quickActions = v.quickActions.updateSeatBookingDetails(
                    target as FlightBookingDetailsInfo
                )
            )
        }
    }

}
