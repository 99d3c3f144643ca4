package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween

/**
 * How a count of the visited-countries header animates and reads: it counts up over the animated
 * count's usual time, expanded or not, and shows as a plain number.
 */
class AnimatedIntFormatter {

    fun transition(expanded: Boolean): AnimationSpec<Int> = tween(3000)

    fun format(value: Int): String = value.toString()

    /** The delay before a count starts counting up: none when the card is drawn without animation. */
    fun animationSpec(animate: Boolean): Long = if (animate) 350L else 0L

    /** How a count counts up to its value: at once when the card is drawn without animation. */
    fun countAnimationSpec(animate: Boolean, value: Int): AnimationSpec<Int> = tween(if (animate) 3000 else 0)

    fun build(value: Int): String = format(value)
}
