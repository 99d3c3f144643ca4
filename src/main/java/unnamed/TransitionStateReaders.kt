package unnamed

import androidx.compose.animation.core.Transition

/**
 * Reads one state of a transition, for derivedStateOf: 2 its target state, 3 its current segment,
 * any other kind its current state.
 */
class TransitionStateReaders(
    private val transition: Transition<*>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> transition.targetState
        3 -> transition.segment
        else -> transition.currentState
    }
}
