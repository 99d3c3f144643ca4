package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween

/**
 * How a distance of the full stats counts up and reads: over the animated count's usual time,
 * as the number followed by its unit (km or mi, as the user's units say).
 */
class DistanceAnimator(private val unit: String) {

    fun transition(expanded: Boolean): AnimationSpec<Int> = tween(3000)

    fun format(value: Int): String = "$value $unit"
}
