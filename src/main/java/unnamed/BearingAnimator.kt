/*
 * Animates a bearing as a double. On each frame it passes the value to the controller when one is
 * set, and to the bearing listener.
 */
package unnamed

import androidx.annotation.RestrictTo

/**
 * Bearing Animator
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class BearingAnimator(
	indicatorBearingChangedListener: IndicatorBearingChangedListener
) : ValueAnimatorBase(AnimationEvaluators.DOUBLE) {

    private val listener: BearingListener = indicatorBearingChangedListener

    private var propagateChanges = true

	override fun onValueChanged(progress: Float, value: Any?) {
		val bearing = (value as Number).toDouble()
		if (propagateChanges) {
            controller?.setBearing(bearing)
            listener.onBearingChanged(bearing)
        }
	}
}
