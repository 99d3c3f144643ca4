/*
 * Maps an animation fraction to a logarithmic value: the fraction times baseSpeed drives either an
 * exponential or a cosh ratio, and evaluate returns log2 of that factor's inverse plus timeOffset.
 * isInstant reports an instant jump only when baseSpeed is zero.
 */
package unnamed

import java.io.Serializable
import kotlin.math.cosh
import kotlin.math.exp
import kotlin.math.log2

class CameraCurveEvaluator(
    private val baseSpeed: Double,
    spec: CameraAnimationSpec,
    private val timeOffset: Double,
    private val useSigmoidalTransition: Boolean,
    private val normalizationCenter: Double,
    private val tickSpeedThreshold: Double,
    private val speedThreshold: Double,

    ) : AnimationEvaluator {

    override fun isInstant(cameraCurrentValue: Serializable, startValue: Any, values: Array<Any>): Boolean {
        // The arguments are ignored, so only baseSpeed decides this.
        return baseSpeed == 0.0
    }

    override fun evaluate(
        fraction: Float,
        startValue: Number,
        endValue: Number
    ): Number {
        val startDouble = startValue.toDouble()
        val endDouble = endValue.toDouble()

        // A NaN fraction counts as 0, so scaledTime is 0 and both branches give expPart 1, log2(1)
        // = 0, and the result is just timeOffset.
        val safeFraction = if (fraction.isNaN()) 0.0f else fraction
        val scaledTime = baseSpeed * safeFraction
        val exponentFactor = 1.42

        val expPart: Double
        if (useSigmoidalTransition) {
            // The sign flips the curve: baseSpeed 2, fraction 0.5 gives scaledTime 1; a negative
            // sign gives exp(-1.42), so the result is about 2.05 plus timeOffset.
            val exponentInput = if (normalizationCenter < tickSpeedThreshold) -1.0 else 1.0
            val computedExponent = exponentInput * exponentFactor * scaledTime
            expPart = exp(computedExponent)
        } else {
            // With speedThreshold 0 and scaledTime 1 this is 1/cosh(1.42) ≈ 0.457, giving log2 ≈
            // 1.13 plus timeOffset.
            val num = cosh(speedThreshold)
            val denom = cosh(exponentFactor * scaledTime + speedThreshold)
            expPart = num / denom
        }

        // log2 of the inverse curve factor, shifted by timeOffset
        val finalExponent = log2(1.0 / expPart)

        return finalExponent + timeOffset
    }
}
