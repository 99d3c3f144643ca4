/*
 * Pairs the flight search state with the list of items shown for it, and compares both by value.
 */
package unnamed

class FlightsState(
    val searchState: FlightSearchBase,
    items: ComponentList,
) {
    /**
     * The ComponentList argument is kept as a plain List<Any?>, so equals and hashCode depend on
     * that list's own equality.
     */
    val items: List<Any?> = items

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FlightsState) {
            return false
        }
        if (searchState != other.searchState) {
            return false
        }
        if (items != other.items) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = searchState.hashCode() * 31
        return items.hashCode() + result
    }

    override fun toString(): String {
        return "FlightsState(searchState=" + searchState + ", items=" + items + ")"
    }

}
