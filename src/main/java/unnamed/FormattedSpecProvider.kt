/*
 * Implements AnimationSpecProvider with fixed choices: a formatter call with precision 3, and a
 * tween lasting 1000 ms when animated or 0 ms, which jumps straight to the end, when not.
 */
package unnamed

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

class FormattedSpecProvider(val formatter: DisplayFormatter) : AnimationSpecProvider {
    /**
     * Always formats to three decimal places through the display formatter.
     */
    override fun format(value: Number): String {
        val formatter: DisplayFormatter = this.formatter
        return formatter.formatDecimal(value.toFloat(), 3)
    }

    override fun animationSpec(animated: Boolean, value: Number): TweenSpec<Float> {
        value.toFloat()
        return tween(durationMillis = if (animated) 1000 else 0)
    }
}
