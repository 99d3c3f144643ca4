/*
 * Detects a two-finger tap on a map and moves the camera in response. onTouchEvent follows Android
 * MotionEvent actions and records the peak pointer count. It also records whether any pointer
 * moved beyond the touch slop, or whether a pointer went down again after one lifted. On the final
 * up event, canHandle checks that at least two pointers were down, that none moved, and that the
 * gesture stayed under the long-press timeout. If so, and two-finger taps are enabled, it applies
 * the running animations and updates the camera. State is cleared by reset after every final up.
 */
package unnamed

import android.content.Context
import android.view.MotionEvent
import com.mapbox.maps.ScreenCoordinate
import kotlin.math.abs

internal class TwoFingerGestureDetector(
    context: Context,
    gesturesManager: GestureManager,
) : BaseGestureDetector(context, gesturesManager) {

    var moved: Boolean = false

    var pointerUp: Boolean = false

    var pointerCount: Int = 0

    var longPressTimeout: Long = 0L

    var touchSlop: Float = 0f

    public override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        val b = false
        when (event.actionMasked) {
            // Another pointer going down after a pointer has lifted marks the gesture as moved, so
            // it can no longer count as a tap.
            5 -> {
                if (pointerUp) {
                    moved = true
                }
                pointerCount = pointerIds.size
            }
            2 -> {
                if (!moved) {
                    // Any pointer that travelled beyond the touch slop counts as movement
                    var anyMoved = false
                    // The loop stops at the first pointer past the slop; for example, with a slop
                    // of 8, a pointer that shifted 10 in x sets moved.
                    for (pointer in pointers.values) {
                        val dx = abs(pointer.x2 - pointer.x1)
                        val dy = abs(pointer.y2 - pointer.y1)
                        moved = dx > touchSlop || dy > touchSlop
                        if (moved) {
                            anyMoved = true
                            break
                        }
                    }
                    moved = anyMoved
                }
            }
            6 -> {
                pointerUp = true
            }
            1 -> {
                var handled = false
                // The argument is ignored by this class's canHandle, which always checks against
                // 4.
                if (canHandle(4)) {
                    val cameraHost = host as CameraHost
                    val count = pointerCount
                    val owner = cameraHost.owner
                    // The camera is updated only when exactly two pointers were counted, even
                    // though canHandle accepts more than one.
                    if (owner.config.twoFingerTapEnabled && count == 2) {
                        val plugin = owner.cameraAnimationsPlugin
                        val runAnimsCollection = owner.runningAnimations.toList()
                        (plugin as CameraPluginImpl).applyAnimations(runAnimsCollection)
                        val focalPoint = owner.config.focalPoint
                        if (focalPoint != null) {
                            owner.updateCamera(false, focalPoint)
                        } else {
                            // Without a configured focal point, the camera is centred on the
                            // gesture's start point.
                            owner.updateCamera(false, ScreenCoordinate(startPoint.x.toDouble(), startPoint.y.toDouble()))
                        }
                        handled = true
                    }
                }
                // Reset runs on every final up, whether or not the tap was handled.
                reset()
                return handled
            }
        }
        return b
    }

    public override fun canHandle(i: Int): Boolean {
        val ready = pointerCount > 1 && !moved
        // elapsed has to stay under longPressTimeout; a gesture that reaches the timeout is not
        // handled as a tap.
        val withinTimeout = ready && elapsed < longPressTimeout
        return withinTimeout && super.canHandle(4)
    }

    public override fun reset() {
        pointerCount = 0
        moved = false
        pointerUp = false
    }
}
