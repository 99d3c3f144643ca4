/*
 * Serializable list of trip records, each with an id, optional expiry, note, sharing flag and
 * status.
 */
package unnamed

@Serializable
internal class TripsPayload(
    val trips: List<TripRecord>? = null
) {
    @Serializable
    class TripRecord(
        val tripId: Long,
        val expiresAt: Long?,
        val note: String? = null,
        val shared: Boolean? = null,
        val status: EditRules2? = null,
    )
}
