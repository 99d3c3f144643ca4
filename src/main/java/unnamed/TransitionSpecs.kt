package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/**
 * The launcher's back stack transition ([kind] 0): a new root fades in, an opened screen slides in
 * from the end and a closed one slides out to it.
 */
class TransitionSpecs(
    private val kind: Int,
    private val previous: List<BackStackEntry>,
    private val isPopping: Boolean,
) : (AnimatedContentTransitionScope<String>) -> ContentTransform {

    override fun invoke(scope: AnimatedContentTransitionScope<String>): ContentTransform = with(scope) {
        when {
            isPopping -> slideIntoContainer(SlideDirection.End) togetherWith slideOutOfContainer(SlideDirection.End)
            previous.size <= 1 -> fadeIn() togetherWith fadeOut()
            else -> slideIntoContainer(SlideDirection.Start) togetherWith slideOutOfContainer(SlideDirection.Start)
        }
    }
}
