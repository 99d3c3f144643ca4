/*
 * Drives a map location puck. It picks a 2D or 3D renderer from the options, wires the shared
 * point, bearing, heading and pulse animators to that renderer, and feeds them new targets.
 * applyToMap does the setup while the renderer is inactive and replays the stored anchorPoint,
 * bearing and heading. updatePoints, animateBearing and animateHeading then prepend a start value
 * to the given targets before handing them to their animator. isStopped tracks whether the
 * renderer has been shown.
 */
package unnamed

import com.mapbox.bindgen.Value
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxLocationComponentException
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.util.MathUtils
import java.lang.ref.WeakReference
import java.util.Arrays
import kotlin.math.abs

class LocationComponentController(
    val options: LocationComponentOptions,
    reference: WeakReference<Any>,
    val mapHolder: MapHost,
    val styleHolder: FilterRequest,
    val animators: PuckRenderer
) {
    /**
     * A model that is not LocationPuck2D must be LocationPuck3D, or the cast throws during
     * construction.
     */
    val locationRenderer: LocationRenderer = if (options.model is LocationPuck2D) {
        PuckRenderer(options.model as LocationPuck2D, reference)
    } else {
        LocationPuck3DRenderer(options.model as LocationPuck3D)
    }

    /**
     * Held as fields so that applyToMap can compare them with each animator's current listener and
     * reassign only when they differ.
     */
    val pointsListener = ControllerCallback(this, 2)
    val bearingListener = ControllerCallback(this, 1)
    val headingListener = ControllerCallback(this, 0)
    val cameraUpdater = ControllerAction(this, 7)

    /**
     * Starts true, so the first updatePoints with anchoring enabled calls show() once.
     */
    var isStopped = true
    var heading = 0.0
    var anchorPoint: Point? = null
    /**
     * Seeded from the camera bearing at construction, which requires cameraDelegate to be a
     * MapboxMap.
     */
    var bearing: Double = (mapHolder.cameraDelegate as MapboxMap).cameraState.bearing

    companion object {
        @JvmStatic
        fun updateBearing(controller: LocationComponentController, bearings: DoubleArray, mask: Int) {
            // Bit 4 of the mask clears force. With mask 2, as passed by applyToMap, 2 and 4 == 0,
            // so force is true and animateBearing skips its small-change check.
            val force = (mask and 4) == 0
            val bearingAnimator = controller.animators.bearingAnimator as DoubleAnimatedProperty
            // Without animation, only a pending bearing animation gets a response: a single target
            // of 0.0 with a ControllerCallback. Otherwise nothing happens.
            if (!controller.options.isAnimated) {
                if (bearingAnimator.pending) {
                    controller.animateBearing(DoubleArray(1), ControllerCallback(controller, 3), force)
                    return
                }
                return
            }
            // Set even when animateBearing then ignores the change as too small.
            bearingAnimator.pending = true
            controller.animateBearing(bearings, null, force)
        }
    }

    fun isActive(): Boolean {
        return locationRenderer.isActive()
    }

    fun stopAnimators() {
        (animators.bearingAnimator as DoubleAnimatedProperty).stop()
        (animators.pointAnimator as PointAnimatorListener).stop()
        (animators.pulseAnimator as PulseAnimator).stop()
        (animators.headingAnimator as BearingAnimatedProperty).stop()
    }

    fun flushIfNeeded() {
        val pulseAnimator = animators.pulseAnimator as PulseAnimator
        if (pulseAnimator.isEnabled) {
            pulseAnimator.startLooping()
        }
    }

    fun applyToMap(map: MapboxMap) {
        val verticalPath = animators.pointAnimator as PointAnimatorListener
        val frustum = animators.bearingAnimator as DoubleAnimatedProperty
        val frustumRadius = animators.headingAnimator as BearingAnimatedProperty
        val frustumHeight = animators.pulseAnimator as PulseAnimator
        val isEnabled = options.enabled
        // Setup runs only while the renderer is inactive, so calling this again after activation
        // changes nothing.
        if (!isActive()) {
            if (verticalPath.listener != pointsListener) {
                verticalPath.listener = pointsListener
            }
            if (frustum.listener != bearingListener) {
                frustum.listener = bearingListener
            }
            if (frustumRadius.listener != headingListener) {
                frustumRadius.listener = headingListener
            }
            frustum.renderer = locationRenderer
            verticalPath.renderer = locationRenderer
            frustumHeight.renderer = locationRenderer
            frustumRadius.renderer = locationRenderer
            // Pulse range and color are copied from options before the loop starts or stops.
            frustumHeight.isEnabled = options.pulsingEnabled
            frustumHeight.range = options.range
            frustumHeight.color = options.color
            if (frustumHeight.isEnabled) {
                frustumHeight.startLooping()
            } else {
                frustumHeight.stop()
            }
            frustumRadius.enabled = isEnabled
            frustumRadius.duration = options.duration
            frustumRadius.delay = options.delay
            // Replays the stored anchor and bearing into the newly wired animators, and mask 2
            // forces the bearing animation.
            anchorPoint?.let { pt ->
                updatePoints(arrayOf(pt))
            }
            updateBearing(this, doubleArrayOf(bearing), 2)
            locationRenderer.attachTo(styleHolder)
            locationRenderer.bindMap(map)

            // The 2D puck supplies its rotation expression and the 3D puck its opacity expression;
            // a null expression skips parsing.
            val model = options.model
            val exp = when (model) {
                is LocationPuck2D -> model.rotationExpression
                is LocationPuck3D -> model.opacityExpression
            }

            exp?.let { s ->
                val expected = Value.fromJson(s)
                // A parse error or a null parsed value throws MapboxLocationComponentException
                // after the renderer is already bound to the map.
                val error = expected.error
                if (error != null) {
                    throw MapboxLocationComponentException(error)
                }
                val value = expected.value ?: throw MapboxLocationComponentException("Error in parsing expression.")
                locationRenderer.setImageSizes(value)
            }

            // The puck is shown only when an anchor point exists and anchoring is enabled;
            // otherwise it is hidden.
            if (anchorPoint == null || !options.anchorEnabled) {
                isStopped = true
                locationRenderer.hide()
            } else {
                isStopped = false
                locationRenderer.show()
            }

            // The heading replay, which may also resize the pulse, runs only when the heading
            // animator was enabled above.
            if (isEnabled) {
                animateHeading(doubleArrayOf(heading))
            }
        }
    }

    fun setStyleManager(styleManager: MapboxStyleManager) {
        locationRenderer.setStyleManager(styleManager)
        styleHolder.styleManager = styleManager
    }

    fun updatePoints(points: Array<Point>) {
        // Only a stopped puck is shown; later updates skip this because isStopped is now false.
        if (options.anchorEnabled && isStopped) {
            isStopped = false
            locationRenderer.show()
        }
        val currentAnchor = anchorPoint
        // The first element is the stored anchor if there is one; otherwise the targets are added
        // twice, so a single point p becomes [p, p].
        val arr = if (currentAnchor != null) {
            val builder = PathBuilder(2)
            builder.add(currentAnchor)
            builder.addAll(points)
            val list = builder.items
            list.toTypedArray()
        } else {
            val builder = PathBuilder(2)
            builder.addAll(points)
            builder.addAll(points)
            val list = builder.items
            list.toTypedArray()
        }
        val pointArray: Array<Point> = Arrays.copyOf(arr, arr.size)
        (animators.pointAnimator as PointAnimatorListener).animate(Arrays.copyOf(pointArray, pointArray.size), null)
    }

    fun animateBearing(targets: DoubleArray, callback: Function1<*, *>?, force: Boolean) {
        // Unless forced, small changes are ignored. With bearing 10.0 and targets [10.5], the
        // difference is 0.5 < 1.0, so no animation starts.
        if (!force && abs(ArrayUtils.sum(targets) - bearing) < 1.0) {
            return
        }

        // Concatenates the current bearing with the target values
        val parts = arrayOfNulls<DoubleArray>(2)
        // Only dsArray[0] is read, because parts[0] is null and stands for one element taken from
        // dsArray.
        val dsArray = DoubleArray(2).apply { this[0] = bearing }
        parts[1] = targets

        var srcIndex = 0
        var totalSize = 0
        while (true) {
            val cur = parts[srcIndex]
            // A null part counts as one slot, so totalSize = 1 + targets.size.
            totalSize += if (cur == null) 1 else cur.size
            if (srcIndex == 1) break
            srcIndex++
        }

        val total = DoubleArray(totalSize)
        var writePos = 0
        var startIndex = 0

        var i = 0
        while (true) {
            val chunk = parts[i]
            if (chunk != null) {
                // At i = 1 this copies the current bearing into total[0] and appends the targets,
                // which leaves startIndex at 2.
                if (startIndex < i) {
                    val len = i + -startIndex
                    System.arraycopy(dsArray, startIndex, total, writePos, len)
                    writePos += len
                }
                val chunkSize = chunk.size
                System.arraycopy(chunk, 0, total, writePos, chunkSize)
                writePos += chunkSize
                startIndex = i + 1
            }
            if (i == 1) break
            i++
        }

        if (startIndex < 2) {
            System.arraycopy(dsArray, startIndex, total, writePos, 2 + -startIndex)
        }

        // For bearing 10 and targets [90], the raw path is [10.0, 90.0].
        // MathUtils.prepareOptimalBearingPath processes it before it is boxed for the animator.
        val copy = Arrays.copyOf(total, total.size).let { raw ->
            val result = MathUtils.prepareOptimalBearingPath(raw)
            val casted = BoxingUtils.box(result)
            Arrays.copyOf(casted, casted.size)
        }

        val animProp = animators.bearingAnimator as DoubleAnimatedProperty
        animProp.animate(copy, callback)
    }

    /**
     * Builds [heading, targets...] the same way animateBearing does, but with no small-change
     * check and no bearing-path step.
     */
    fun animateHeading(targets: DoubleArray) {
        // Concatenates the current heading with the target values
        val parts = arrayOfNulls<DoubleArray>(2)
        val dsArray = DoubleArray(2).apply { this[0] = heading }
        parts[1] = targets

        var totalSize = 0
        var i = 0
        while (true) {
            val chunk = parts[i]
            totalSize += if (chunk == null) 1 else chunk.size
            if (i == 1) break
            i++
        }

        val total = DoubleArray(totalSize)
        var writePos = 0
        var startIndex = 0

        var j = 0
        while (true) {
            val chunk = parts[j]
            if (chunk != null) {
                if (startIndex < j) {
                    val len = j - startIndex
                    System.arraycopy(dsArray, startIndex, total, writePos, len)
                    writePos += len
                }
                val chunkSize = chunk.size
                System.arraycopy(chunk, 0, total, writePos, chunkSize)
                writePos += chunkSize
                startIndex = j + 1
            }
            if (j == 1) break
            j++
        }

        if (startIndex < 2) {
            System.arraycopy(dsArray, startIndex, total, writePos, 2 - startIndex)
        }

        val copy = Arrays.copyOf(total, total.size).let { raw ->
            val casted = BoxingUtils.box(raw)
            Arrays.copyOf(casted, casted.size)
        }

        (animators.headingAnimator as BearingAnimatedProperty).animate(copy, null)

        // Derived only when options.range truncates to -1, so any range in (-2.0, -1.0] qualifies;
        // other ranges leave the pulse untouched.
        val totalHeading = ArrayUtils.sum(targets)
        val rangeVal = options.range.toInt()
        if (rangeVal == -1) {
            val ratio = (mapHolder.projectionDelegate as MapboxMap).getMetersPerPixelAtLatitude(
                ((mapHolder.cameraDelegate as MapboxMap).cameraState.center.latitude()),
                (mapHolder.cameraDelegate as MapboxMap).cameraState.zoom
            )
            // The sum of the targets is divided by meters per pixel at the camera center's
            // latitude and zoom. A sum of 30 at 2 meters per pixel gives a range of 15.
            val meters = totalHeading / ratio
            val pulseAnimator = animators.pulseAnimator as PulseAnimator
            pulseAnimator.isEnabled = options.pulsingEnabled
            if (pulseAnimator.isEnabled) {
                pulseAnimator.range = meters
                pulseAnimator.startLooping()
            } else {
                pulseAnimator.stop()
            }
        }
    }
}
