/*
 * Holds an animated pan offset, scale and rotation. animateTo multiplies the scale and keeps it
 * between 1 and 5, shifts the offset by the scaled relative offset, and then clamps panning so the
 * content moves at most half its extra size in each direction.
 */
package unnamed

class ZoomController {
    private val minScale = 1f
    private val maxScale = 5f

    private val scale = 1f.coerceIn(minScale, maxScale)
    private val rotation: Float = (0f % 360)

    private val offsetXAnim = FloatAnimations.animatedFloat(0f)
    private val offsetYAnim = FloatAnimations.animatedFloat(0f)
    private val scaleAnim = FloatAnimations.animatedFloat(scale)
    private val rotationAnim = FloatAnimations.animatedFloat(rotation)

    /**
     * This value is not written in this class. With a zero size, both pan bounds collapse to 0 and
     * panning is disabled.
     */
    var packedOffset: Long = 0

    init {
        scaleAnim.updateBounds(minScale, maxScale)
    }

    fun currentOffset(): Long = Offsets.pack(offsetXAnim.value, offsetYAnim.value)
    fun currentScale(): Float = scaleAnim.value

    suspend fun animateTo(relOffset: Long, scaleFactor: Float, delta: Float) {
        val newScale = (currentScale() * scaleFactor).coerceIn(minScale, maxScale)
        scaleAnim.moveTo(newScale.coerceIn(minScale, maxScale))

        val target = OffsetMath.plus(currentOffset(), OffsetMath.times(currentScale(), relOffset))

        // The packed value holds the horizontal extent in the high and the vertical one in the low 32 bits.
        val size = packedOffset
        // For example, with scale 3 and a width of 200, maxX is (3-1)*200/2 = 200, so x may range
        // from -200 to 200.
        val maxX = (currentScale() - 1) * (size shr 32).toInt() / 2f
        val maxY = (currentScale() - 1) * (size and 0xffffffffL).toInt().toFloat() / 2f
        val upper = Offsets.pack(if (maxX < 0f) 0f else maxX, if (maxY < 0f) 0f else maxY)
        val lower = OffsetMath.times(-1f, upper)
        offsetXAnim.updateBounds(OffsetMath.x(lower), OffsetMath.x(upper))
        offsetYAnim.updateBounds(OffsetMath.y(lower), OffsetMath.y(upper))

        offsetXAnim.moveTo(OffsetMath.x(target))
        offsetYAnim.moveTo(OffsetMath.y(target))
    }
}
