package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import java.util.Locale

/**
 * How the share of the way to the moon counts up and reads: over the animated count's usual time,
 * with two decimals.
 */
class ToTheMoonAnimator {

    fun transition(expanded: Boolean): AnimationSpec<Float> = tween(3000)

    fun format(value: Float): String = String.format(Locale.getDefault(), "%.2f", value)
}
