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
}
