/*
 * A route segment between a departure and an arrival IATA point, with a compact toString.
 */
package unnamed

data class FlightSegment(
    val departure: IataPoint,
    val arrival: IataPoint,
) {

    override fun toString(): String = "Segment(departure=$departure, arrival=$arrival)"

}
