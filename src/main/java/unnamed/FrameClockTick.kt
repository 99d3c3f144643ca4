package unnamed

import androidx.compose.runtime.MutableFloatState

/**
 * One frame of the recap banner's mesh: drifts the inner control points by a fixed step and wraps
 * each back to 0 past 0.5, as the common recap banner does.
 */
class FrameClockTick(
    private val top: MutableFloatState,
    private val centerX: MutableFloatState,
    private val centerY: MutableFloatState,
    private val bottom: MutableFloatState,
) : (Long) -> Unit {

    override fun invoke(frameTimeMillis: Long) {
        for (offset in arrayOf(top, centerX, centerY, bottom)) {
            offset.floatValue += FRAME_STEP
            if (offset.floatValue > 0.5f) offset.floatValue = 0f
        }
    }

    private companion object {
        /** 0.0005 per ms over an assumed 16 ms frame. */
        const val FRAME_STEP = 0.0005f * 16
    }
}
