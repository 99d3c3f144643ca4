/*
 * Chooses its behavior by kind. Kind 0 returns a fade-in combined with a fade-out for animated
 * content. Every other kind casts its argument and returns Unit.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

class ContentTransitionFactory(val kind: Int) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val scope = p1 as AnimatedContentTransitionScope<*>
                return fadeIn() togetherWith fadeOut()
            }
            else -> {
                val param = p1 as TransitionEvent
                return Unit
            }
        }
    }
}
