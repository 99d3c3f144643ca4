/*
 * Settles a flight row's horizontal offset when invoked. In multiselect mode it animates to
 * targetOffset. Otherwise the row is dismissed if dragged at least half of swipeWidth to the left,
 * and snaps back if not. Each branch is launched in scope, so invoke returns before any animation
 * ends.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SwipeDismissAction(
    private val state: CompensationListItem.Flight,
    private val scope: CoroutineScope,
    private val offsetAnimatable: Animatable<Float, AnimationVector1D>,
    private val swipeWidth: Float,
    private val targetOffset: Float,
    private val onDismiss: (CompensationListItem.Flight) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (state.mode == CompensationListItem.Flight.Mode.Multiselect) {
            scope.launch {
                animateToOffset(offsetAnimatable, targetOffset)
            }
        } else {
            // Example: swipeWidth 200 gives a threshold of -100, so an offset of -120 dismisses
            // and -80 snaps back; exactly -100 dismisses.
            if (offsetAnimatable.value <= -swipeWidth / 2) {
                scope.launch {
                    dismissItem(offsetAnimatable, swipeWidth, onDismiss, state)
                }
            } else {
                scope.launch {
                    snapBack(offsetAnimatable, onDismiss, state)
                }
            }
        }
    }
}
