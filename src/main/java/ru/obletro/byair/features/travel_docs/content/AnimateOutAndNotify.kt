/*
 * Runs as a suspend block that animates the float to the negated off-screen offset and then passes
 * the callback a DocumentSwitched event carrying the event's next document.
 */
package ru.obletro.byair.features.travel_docs.content

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import unnamed.TravelDocsState
import unnamed.TravelDocsUiEvent

class AnimateOutAndNotify(
    val animatable: Animatable<Float, AnimationVector1D>,
    val offScreenOffset: Float,
    val onAnimationFinished: (TravelDocsUiEvent) -> Unit,
    val event: TravelDocsState.DocumentSwitch
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With offScreenOffset 1080f the target is -1080f. The callback runs only after this call
        // finishes without cancellation.
        animatable.animateTo(
            targetValue = -offScreenOffset
        )
        onAnimationFinished(TravelDocsUiEvent.DocumentSwitched(event.nextDocument))
    }
}
