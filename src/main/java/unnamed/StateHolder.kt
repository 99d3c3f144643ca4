/*
 * A value holder that compares by its item set and its listener, with EMPTY as one shared instance
 * holding no items and no listener.
 */
package unnamed

class StateHolder(
    val items: Set<Any?>,
    val listener: StateListener?,
) {
    override fun equals(other: Any?): Boolean {
        return other is StateHolder &&
            other.items == items &&
            other.listener == listener
    }

    override fun hashCode(): Int {
        // For example, an empty set hashes to 0, giving 1517; with a null listener this becomes 41
        // * 1517 = 62197, the hash of EMPTY. The hash uses the same two fields as equals, so equal
        // holders hash alike.
        var result = items.hashCode() + 1517
        result = 41 * result + (listener?.hashCode() ?: 0)
        return result
    }

    companion object {
        val EMPTY = StateHolder(emptySet(), null)
    }
}
