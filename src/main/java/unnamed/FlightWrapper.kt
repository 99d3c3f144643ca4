/*
 * Wraps one flight item state so it can serve as a TripItem.
 */
package unnamed

data class FlightWrapper(
    val state: FlightItemState,
) : TripItem {
    override fun toString(): String = "Flight(state=$state)"
}
