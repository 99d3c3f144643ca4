/*
 * Pairs an AppButtonState with a ButtonAction as one value, and bases equality, hash and text on
 * both fields.
 */
package unnamed

class ButtonStateAction(val state: AppButtonState, val action: ButtonAction) {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ButtonStateAction -> false
            else -> {
                if (state != other.state) {
                    return false
                } else if (action != other.action) {
                    return false
                } else {
                    return true
                }
            }
        }
    }

    override fun hashCode(): Int {
        // The 31 multiplier makes the order matter, so swapping the hashes of state and action
        // gives a different result.
        return (31 * state.hashCode()) + action.hashCode()
    }

    override fun toString(): String {
        return "Button(state=" + state + ", action=" + action + ')'
    }
}
