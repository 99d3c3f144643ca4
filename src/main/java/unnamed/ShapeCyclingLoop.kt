/*
 * Maps the Stage to a ShapeType, then calls SharedRuntime.withFrame over and over with a FrameStep
 * carrying a fixed radius, the shape's angle and the panel; the loop has no exit condition, so it
 * runs until the calling coroutine is cancelled or withFrame throws.
 */
package unnamed

class ShapeCyclingLoop(
    private val mode: Stage,
    private val channel: AnimatedGradientPanel,
) {
    suspend fun run() {
        val shape =
            when (mode) {
                Stage.WAVE -> ShapeType.Wave
                Stage.ELLIPTICAL -> ShapeType.Elliptical
                Stage.COMPLEX -> ShapeType.Complex
                Stage.LISSAJOUS -> ShapeType.Lissajous
            }
        val angle = shape.angle.toFloat()
        // 2.5 / 4 is the Double 0.625.
        val radius = 2.5 / 4
        while (true) {
            val frameClock = FrameStep(radius, shape, angle, channel)
            SharedRuntime.withFrame(frameClock)
        }
    }
}
