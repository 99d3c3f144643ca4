/*
 * A form intent carrying one ScreenState2. equals, hashCode and toString depend only on that
 * state, so two events holding equal states compare equal and hash the same.
 */
package unnamed

class SearchEvent(val inputState: ScreenState2) : FlightSearchFormIntent {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        else {
            if (other !is SearchEvent) {
                return false
            }
            val that: SearchEvent = other
            if ((`inputState` != that.`inputState`)) {
                return false
            }
            return true
        }
    }

    override fun hashCode(): Int {
        return `inputState`.hashCode()
    }

    override fun toString(): String {
        return "Search(" + "inputState=" + `inputState` + ")"
    }
}
