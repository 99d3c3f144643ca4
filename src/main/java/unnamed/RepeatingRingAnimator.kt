/*
 * Animates a ring radius from 0 to ten times sizeFactor over three seconds, restarting forever,
 * and reports colour, radius and alpha to updateListener on every frame. startRepeating starts the
 * cycle and resets the value range on each repeat.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.animation.Interpolator
import androidx.annotation.ColorInt
import androidx.annotation.RestrictTo
import androidx.core.view.animation.PathInterpolatorCompat

@RestrictTo(RestrictTo.Scope.LIBRARY)
class RepeatingRingAnimator(private val sizeFactor: Float) :
    BaseValueAnimator<Double>(AnimatorEvaluators.doubleEvaluator) {

    private var maxValue: Double = sizeFactor * 10.0

    @ColorInt
    var color: Int = Color.BLUE

    val fadeEnabled: Boolean = true

    init {
        duration = DURATION
        repeatMode = ValueAnimator.RESTART
        repeatCount = ValueAnimator.INFINITE
        interpolator = INTERPOLATOR
    }

    override fun onValueUpdated(fraction: Float, radius: Double) {
        // Alpha falls linearly as the ring grows: with sizeFactor 2, maxValue is 20, so radius 5
        // gives 0.75 and radius 20 gives 0.
        val alpha =
            if (fadeEnabled) (1f - (radius / maxValue).toFloat()).coerceIn(0.0f, 1.0f) else 1.0f
        // The first tenth of each cycle is reported as fully transparent.
        updateListener?.onRingUpdate(color, radius.toFloat(), if (fraction <= 0.1f) 0.0f else alpha)
    }

    fun startRepeating() {
        if (maxValue <= 0.0) maxValue = sizeFactor * 10.0
        if (!isRunning) animateValues(arrayOf(0.0, maxValue), null)
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationRepeat(animation: Animator) {
                super.onAnimationRepeat(animation)
                setObjectValues(0.0, maxValue)
            }
        })
    }

    companion object {
        /**
         * Control points (0,0) and (0.25,1) give an ease-out curve, so the ring grows fast at
         * first and slows toward its full radius.
         */
        private val INTERPOLATOR: Interpolator = PathInterpolatorCompat.create(0.0f, 0.0f, 0.25f, 1.0f)
        private const val DURATION = 3000L
    }
}
