/*
 * Holds one flight as plain values, so equality and copies compare all eight fields; codeshareId
 * may be null.
 */
package unnamed

data class Flight2(
    val time: String,
    val fromIata: String,
    val toIata: String,
    val type: String,
    val airlineName: String,
    val date: String,
    val id: Long,
    val codeshareId: Long?
)
