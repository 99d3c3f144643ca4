/*
 * Predicate that matches a UserFlightTripInfo whose id equals the flightId of a Single flight
 * type.
 */
package unnamed

import ru.obletro.domain.flights.UserFlightTripInfo
import ru.obletro.i_notifications.use_case.UnfollowFlightsUseCase

class FlightIdPredicate(
    val flightType: UnfollowFlightsUseCase.FlightType
): (Any?) -> Boolean {
    override fun invoke(it: Any?): Boolean {
        it as UserFlightTripInfo
        // Any flight type other than Single makes this cast throw ClassCastException.
        val flightType = flightType as UnfollowFlightsUseCase.FlightType.Single
        return it.id == flightType.flightId
    }

}
