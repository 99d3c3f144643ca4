/*
 * Wraps a filter list state as a baggage-type chips key that compares equal by its whole state.
 */
package unnamed

class BaggageTypeChipsItem(
    val state: AppFiltersListState,
) : BaggageTypeChipsKey {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaggageTypeChipsItem) return false

        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash uses only the options part of the state, while equals compares the whole state.
        return state.options.hashCode()
    }

    override fun toString(): String {
        return "BaggageTypeChips(" +
                "state=$state" +
                ")"
    }

}
