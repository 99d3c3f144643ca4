/*
 * Builds the Compose content transform used when switching between screen states, as a function
 * from the animation scope to a ContentTransform. Instances built with isForward false switch with
 * no animation. Other instances find the initial and target keys in the ordered state list to pick
 * a slide direction. They then pair a horizontal slide, fade and slight scale for the entering
 * content with a matching slide, fade and scale for the leaving content.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith

class ScreenTransition(
    private val isForward: Boolean,
    private val states: List<ScreenState<*>>,
) : (AnimatedContentTransitionScope<Any?>) -> ContentTransform {

    override fun invoke(transitionScope: AnimatedContentTransitionScope<Any?>): ContentTransform {
        // With isForward false, both sides are None, so the old content is replaced at once.
        if (!isForward) return EnterTransition.None togetherWith ExitTransition.None
        // indexOfFirst returns -1 when a key is not in states; the direction check below treats
        // that case as backward.
        val currentIndex = states.indexOfFirst { it.key == transitionScope.initialState }
        // Direction is 1 only when the initial key is found and the target index is equal or
        // later. For example, indices 2 to 2 give 1, 3 to 1 give -1, and a target missing from the
        // list (-1) gives -1.
        val nextIndex = states.indexOfFirst { it.key == transitionScope.targetState }

        // 1 when moving forward in the list, -1 otherwise
        val direction = if (currentIndex != -1 && nextIndex >= currentIndex) 1
        else -1

        // A 300 ms spec shared by fade and scale; each slide builds its own tween with the same
        // duration and easing.
        val animationSpec = tween<Float>(
            durationMillis = 300,
            easing = FastOutSlowInEasing,
        )

        // The direction goes to SlideInOffset and SlideOutOffset. Entering content scales up from
        // 0.98, and leaving content scales down to 0.99.
        val enter =
            slideInHorizontally(
                animationSpec =
                    tween(
                        durationMillis = 300,
                        easing = FastOutSlowInEasing,
                    ),
                initialOffsetX = SlideInOffset(direction, 1),
            ) + fadeIn(animationSpec) + scaleIn(animationSpec, initialScale = 0.98f)
        val exit =
            slideOutHorizontally(
                animationSpec =
                    tween(
                        durationMillis = 300,
                        easing = FastOutSlowInEasing,
                    ),
                targetOffsetX = SlideOutOffset(direction),
            ) + fadeOut(animationSpec) + scaleOut(animationSpec, targetScale = 0.99f)
        return enter togetherWith exit
    }
}
