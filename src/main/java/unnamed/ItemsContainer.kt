/*
 * A serializable pair of a MapPositionDto header and a list of FlightDetailsPosition items, with
 * no logic of its own.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ItemsContainer(
    val header: MapPositionDto,
    val items: List<FlightDetailsPosition>,
)
