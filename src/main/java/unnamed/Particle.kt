/*
 * Snapshot of one drawn particle: position, size, color, rotation, horizontal scale, shape and
 * alpha.
 */
package unnamed

data class Particle(
    val x: Float,
    val y: Float,
    val width: Float,
    val height: Float,
    val color: Int,
    val rotation: Float,
    val scaleX: Float,
    val shape: Shape,
    val alpha: Int,
)
