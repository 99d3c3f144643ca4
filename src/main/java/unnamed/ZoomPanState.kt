package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.coroutineScope

/**
 * A state object holding the zoom scale, rotation and pan offset of zoomable content
 * @param initialScale The initial state (zoom scale factor) is scale, default to 1.0f. <br></br>
 * Value is coerced into the range between the effective [minScale] and the effective [maxScale]
 * @param initialRotation The initial state of rotation, default to 0f degree. <br></br>
 * The value is reduced to the remainder of its division by 360 (e.g. 370 becomes 10, -370 becomes -10)
 * @param minScale The minimum zoom scale factor, corresponding to the maximum possible
 * zoom-out in the UI. It is default to 1f, i.e. 100%. Less than 0.5f will be treated as 0.5f.
 * @param maxScale The maximum zoom scale factor, corresponding to the maximum possible
 * zoom-in in the UI. It is default to 5f, i.e. 500%. Less than 1f will be treated as 1f.
 * It must not end up below the effective [minScale].
 * @param scaleEnabled Flag to enable / disable zooming
 * @param panEnabled Flag to enable / disable panning
 * @param rotationEnabled Flag to enable / disable rotation
 * @param boundedPan Flag to enable when zooming in, panning is limited to the bounds of the original content. <br></br>
 * - With [rotationEnabled] = true, there will be no boundary limitation <br></br>
 * - Applicable and enabled only with [rotationEnabled] = false, meaning zoom and pan only<br></br>
 */
@Stable
open class ZoomPanState(
    initialScale: Float = 1.0f,
    initialRotation: Float = 0.0f,
    minScale: Float = 1.0f,
    maxScale: Float = 5.0f,
    val scaleEnabled: Boolean = true,
    val panEnabled: Boolean = true,
    val rotationEnabled: Boolean = true,
    val boundedPan: Boolean = false
) {

    /**
     * Values below 0.5f are raised to 0.5f, so a requested 0.2f becomes 0.5f.
     */
    private val minScale = minScale.coerceAtLeast(0.5f)

    /**
     * Values below 1f are raised to 1f; this happens independently of minScale, so the pair is
     * checked in init.
     */
    private val maxScale = maxScale.coerceAtLeast(1f)

    /**
     * Clamped against the already-coerced bounds, e.g. initialScale 8f with maxScale 5f starts at
     * 5f.
     */
    private val initialScale = initialScale.coerceIn(this.minScale, this.maxScale)


    /**
     * Kotlin's % keeps the sign of the dividend, so -370f becomes -10f rather than 350f.
     */
    private val initialRotation = initialRotation % 360f

    // Current container size
    internal var containerSize: IntSize = IntSize.Zero

    private val panX = Animatable(0f)
    private val panY = Animatable(0f)

    /**
     * Must be declared after the coerced initialScale, since property initializers run in order.
     */
    private val scaleAnimatable = Animatable(this.initialScale)
    private val rotationAnimatable = Animatable(this.initialRotation)

    init {
        // Bounds are set before the require check, so an inverted pair still reaches updateBounds
        // before the constructor throws.
        scaleAnimatable.updateBounds(this.minScale, this.maxScale)
        require(this.maxScale >= this.minScale)
    }


    // Largest pan distance from the centre at the current scale for the given size
    open fun centeredOffset(size: IntSize): Offset {
        // With scale 2 and width 1000 the limit is 500; at scale 1 or below the result is clamped
        // to 0.
        return Offset(
            x = (size.width * (scale - 1) / 2).coerceAtLeast(0f),
            y = (size.height * (scale - 1) / 2).coerceAtLeast(0f)
        )
    }

    internal val panOffset: Offset
        get() = Offset(panX.value, panY.value)

    /** The current rotation in degrees. */
    val rotation: Float
        get() = rotationAnimatable.value

    /** The current zoom scale factor. */
    val scale: Float
        get() = scaleAnimatable.value

    suspend fun applyGesture(centroid: Offset = Offset.Zero, zoom: Float = 1.0f, rotation: Float = 0.0f) = coroutineScope {
        animateGesture(centroid = centroid, zoom = zoom, rotationDelta = rotation)
    }

    /**
     * Applies [zoom], [rotationDelta] and a pan by [centroid] scaled by the current scale, each only where enabled
     */
    private suspend fun animateGesture(centroid: Offset, zoom: Float, rotationDelta: Float) {

        if (scaleEnabled) {
            // The product is clamped to the effective bounds, so zoom 0 snaps to minScale instead
            // of collapsing the content.
            scaleAnimatable.snapTo(targetValue = (scale * zoom).coerceIn(minScale, maxScale))
        }

        // Reads rotation before the snap, so the delta is added to the previous angle.
        val targetRotation = if (rotationEnabled) rotation + rotationDelta else 0f
        if (rotationEnabled) {
            rotationAnimatable.snapTo(targetRotation)
        }

        if (panEnabled) {
            // Uses the scale just snapped above, so the pan distance follows the new zoom.
            val targetOffset = panOffset + centroid * scale
            if (boundedPan && !rotationEnabled) {
                // Bounds are computed from containerSize, which stays IntSize.Zero until set,
                // giving bounds of zero and no panning.
                val absoluteCentre = centeredOffset(containerSize) * -1f
                // Bounds are symmetric around zero, e.g. -500 to 500; snapTo clamps the target
                // into them.
                panX.updateBounds(absoluteCentre.x, -absoluteCentre.x)
                panY.updateBounds(absoluteCentre.y, -absoluteCentre.y)
            }
            panX.snapTo(targetValue = targetOffset.x)
            panY.snapTo(targetValue = targetOffset.y)
        }
    }
}
