/*
 * Picks a slide target from the direction ordinal of the switch event and passes it to
 * SlideAnimations.animateSlide, storing that call's result in the shared visible state. Ordinal 1
 * targets onScreenOffset, ordinal 2 targets the negated offScreenOffset, and any other ordinal
 * targets zero.
 */
package ru.obletro.byair.features.travel_docs.content

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import unnamed.SlideAnimations
import unnamed.TravelDocsState

class DocumentSlideAnimation(
    val event: TravelDocsState.DocumentSwitch,
    val animatable: Animatable<Float, AnimationVector1D>,
    val enabled: Boolean,
    val visible: MutableState<Boolean>,
    val offScreenOffset: Float,
    val onScreenOffset: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The target offset depends on the position of the slide direction in its enum
        visible.value = when (event.direction.ordinal) {
            1 -> {
                SlideAnimations.animateSlide(animatable, enabled && !visible.value, onScreenOffset)
            }

            2 -> {
                SlideAnimations.animateSlide(animatable, enabled && !visible.value, -offScreenOffset)
            }

            else -> {
                SlideAnimations.animateSlide(animatable, enabled && !visible.value, 0f)
            }
        }
    }
}
