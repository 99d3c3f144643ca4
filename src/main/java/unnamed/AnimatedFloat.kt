/*
 * Holds a float that animates toward one of four configured values, chosen by the kind of MapEvent
 * given; any other event uses defaultValue. setStateAndAnimate records the new event and animates
 * from lastState to its target. animateToCurrentState jumps straight to the target of the stored
 * currentState. Both update lastState in a finally block, so it changes even when the suspended
 * animation is cancelled or throws.
 */
package unnamed

class AnimatedFloat (
    var defaultValue: Float,
    var valueForShow: Float,
    var valueForSelect: Float,
    var valueForAdd: Float
) {
    var lastState: MapEvent? = null
    var currentState: MapEvent? = null
    val animatable = Animator2(Dimension(defaultValue), Converters.dimensionConverter)

    suspend fun setStateAndAnimate(state: MapEvent) {
        val value = when (state) {
            is ShowEvent2 -> valueForShow
            is SelectEvent -> valueForSelect
            is AddEvent -> valueForAdd
            else -> defaultValue
        }
        currentState = state
        try {
            // No animation runs when the shown value already equals the target.
            if (animatable.valueState.value != Dimension(value)) animateBetween(animatable, value, lastState, state)
        } finally {
            lastState = state
        }
    }

    suspend fun animateToCurrentState() {
        val value = when (currentState) {
            is ShowEvent2 -> valueForShow
            is SelectEvent -> valueForSelect
            is AddEvent -> valueForAdd
            else -> defaultValue
        }
        if (animatable.valueState.value == Dimension(value)) {
            return
        }
        try {
            animatable.snapTo(Dimension(value))
        } finally {
            lastState = currentState
        }

    }

}
