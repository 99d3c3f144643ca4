/*
 * Runs one camera transition by driving an animation state from 0 to 1 with runAnimation. At each
 * step, InterpolateStateLambda turns the progress into position, size and offset between the start
 * and end values and writes them to holder.
 */
package unnamed

internal class CameraAnimationCoroutine(
    private val holder: MapTransition,
    private val cache: CacheValue,
    private val startPos: AbsoluteZoomFactor,
    private val endPos: AbsoluteZoomFactor,
    private val startSize: SizeValue,
    private val startOffset: OffsetValue,
    private val endSize: SizeValue,
    private val startTime: Long,
) {
    suspend fun animate() {
        // A ScaleRange cache is replaced with a copy that keeps its bounds but uses a step of
        // 0.0001; any other cache value is passed unchanged.
        runAnimation(
            animatorCoroutineState = newAnimationState(0f),
            to = 1f,
            t = when (cache) {
                is ScaleRange -> ScaleRange(minValue = cache.minValue, maxValue = cache.maxValue, step = 0.0001f)
                else -> cache
            },
            updateState = InterpolateStateLambda(
                startPos = startPos,
                endPos = endPos,
                startSize = startSize,
                startOffset = startOffset,
                endSize = endSize,
                holder = holder,
                startTime = startTime,
            ),
        )
    }
}
