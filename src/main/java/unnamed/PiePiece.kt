/*
 * One pie slice: an id, a radius, and start and end angles in degrees.
 */
package unnamed

public data class PiePiece(
    val id: String,
    val radius: Float,
    val startFromDegree: Float,
    val endToDegree: Float
)
