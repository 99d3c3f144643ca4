/*
 * Trip list item that links two flights of the same trip.
 */
package unnamed

data class Connection(
    val card: TripConnectionCardState,
    val fromFlightId: Long,
    val toFlightId: Long,
    val tripId: PayloadData,
    val connectionId: String,
) : TripItem {
    /**
     * The id uses only the flight ids: flights 12 to 34 give "connection_from_12_to_34".
     */
    override val id: String = "connection_from_${fromFlightId}_to_$toFlightId"
}
