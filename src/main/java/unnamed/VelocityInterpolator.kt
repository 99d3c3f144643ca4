/*
 * Computes a velocity vector each frame by passing each force component through
 * SizeConverter.computeRatio. One lazily created MotionVector is reused across calls.
 */
package unnamed

class VelocityInterpolator(
    private val animation: SizeConverter,
) {
    private lateinit var positionVector: MotionVector
    private lateinit var velocityVector: MotionVector
    private lateinit var accelerationVector: MotionVector
    private val threshold: Float = animation.scale

    fun updateVelocity(
        frameTimeNanos: Long,
        initialValue: MotionVector,
        forceVector: MotionVector,
    ): MotionVector {
        // The vector is created on the first call from initialValue.newInstance and reused
        // afterwards, so every call returns and overwrites the same object.
        if (!::velocityVector.isInitialized) {
            velocityVector = initialValue.newInstance()
        }
        val size = velocityVector.size()

        for (i in 0 until size) {
            val forceX = forceVector.get(i)
            val newValue = animation.computeRatio(forceX, frameTimeNanos)

            velocityVector.set(newValue, i)
        }

        return velocityVector
    }
}
