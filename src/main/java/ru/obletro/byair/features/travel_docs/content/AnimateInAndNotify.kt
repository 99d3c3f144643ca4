/*
 * Runs as a suspend block that animates the float back to zero and, once that animation completes,
 * passes a DocumentRestored event to the callback. The scope argument is not used.
 */
package ru.obletro.byair.features.travel_docs.content

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import unnamed.TravelDocsState
import unnamed.TravelDocsUiEvent

class AnimateInAndNotify(
    val animatable: Animatable<Float, AnimationVector1D>,
    val onAnimationFinished: (TravelDocsUiEvent) -> Unit,
    val event: TravelDocsState.DocumentSwitch
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(
            targetValue = 0f
        )
        // Reached only after animateTo returns normally; if the animation is interrupted,
        // animateTo throws CancellationException and no event is sent.
        onAnimationFinished(TravelDocsUiEvent.DocumentRestored())
    }
}
