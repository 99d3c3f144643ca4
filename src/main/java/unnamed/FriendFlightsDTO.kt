/*
 * Kotlinx-serializable wrapper around a single list of trip records.
 */
package unnamed

import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.UserFlightTripInfo

@Serializable
data class FriendFlightsDTO(
    val trips: List<UserFlightTripInfo>,
)
