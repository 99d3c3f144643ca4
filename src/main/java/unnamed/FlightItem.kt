/*
 * Trip list entry for one flight, identified by trip key plus flight id.
 */
package unnamed

internal data class FlightItem(
    val card: TripCard,
    val flightId: Long,
    val codeshareId: Long?,
    val flightIata: String,
    val tripId: PayloadData,
) : TripItem {
    /**
     * For example, trip key "t1" and flight 42 give "t1_42".
     */
    val flightKey: String = "${tripId.key}_$flightId"

    override val id: String
        get() = flightKey

    override fun toString(): String =
        "Flight(card=$card, flightId=$flightId, codeshareId=$codeshareId, flightIata=$flightIata, tripId=$tripId)"
}
