/*
 * Adds drag, gesture and release handling to ZoomPanState. runFling marks dragging while its zoom
 * step and callback run, and settleAndRelease returns without doing anything while that mark is
 * set. With settleOnRelease, a release ends in fling, which clamps the pan, applies it with the
 * scale and resets velocity tracking.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlinx.coroutines.coroutineScope

open class FlingBehavior internal constructor(
    minScale: Float,
    maxScale: Float,
    initialScale: Float,
    private val reverseDirection: Boolean,
    private val settleOnRelease: Boolean,
    scaleEnabled: Boolean,
    panEnabled: Boolean,
    rotationEnabled: Boolean,
    boundedPan: Boolean
) : ZoomPanState(
    minScale,
    0f,
    maxScale,
    initialScale,
    scaleEnabled,
    panEnabled,
    rotationEnabled,
    boundedPan
)
{

    /**
     * Set by runFling and cleared in its finally block, so an exception in the zoom step or the
     * block still resets it.
     */
    private var dragging = false
    private val velocityTracker = VelocityTracker()

    suspend fun drag(deltaTime: Float, block: () -> Unit) {
        runFling(Offset.Zero, deltaTime, block)
    }

    open suspend fun settleAndRelease(block: () -> Unit) {
        if (dragging) return
        // Only when the direction is reversed and the scale is above 1 does the block run through
        // settleBlock; otherwise it runs directly.
        if (reverseDirection && scale > 1f) {
            coroutineScope {
                settleBlock { block() }
            }
        } else {
            block()
        }

        if (settleOnRelease) {
            fling()
        }
    }

    suspend fun runFling(centroid: Offset, deltaTime: Float, block: () -> Unit) {
        // Marked running until the drag step and block have finished.
        dragging = true
        try {
            if (reverseDirection) {
                velocityTracker.resetTracking()
            }
            coroutineScope {
                zoomBlock(centroid, deltaTime, 0f)
            }
            block()
        } finally {
            dragging = false
        }
    }

    suspend fun trackGesture(
        centroid: Offset,
        pan: Offset,
        zoom: Float,
        rotation: Float,
        mainPointer: PointerInputChange,
        changes: List<PointerInputChange>
    ) {
        coroutineScope {
            gestureBlock(centroid, pan, zoom, rotation, mainPointer, changes)
        }
    }

    suspend fun fling() {
        // A scale below 1 is raised to 1: 0.6 becomes 1f, while 2.5 stays 2.5.
        val startScale = scale.coerceAtLeast(1f)
        val contentCenter = centeredOffset(containerSize)
        // Each pan axis is clamped to plus or minus the centered offset, so an x of 300 with a
        // center x of 200 becomes 200.
        val pan = (panOffset).run {
            copy(
                x = x.coerceIn(
                    range = -contentCenter.x..contentCenter.x
                ),
                y = y.coerceIn(
                    range = -contentCenter.y..contentCenter.y
                )
            )
        }
        applyGesture(
            pan,
            startScale
        )
        velocityTracker.resetTracking()
    }
}
