/*
 * Wraps a filter list state as a selection mode, hashing by the state's value and printing as
 * Years.
 */
package unnamed

data class YearsState(val state: AppFiltersListState) : SelectionMode {

    override fun hashCode(): Int {
        return state.value.hashCode()
    }

    override fun toString(): String {
        return "Years(state=$state)"
    }
}
