/*
 * A value holding a diverted-airport state, an optional error text and a lock flag. Equality,
 * hashing and toString cover all three fields, and equals returns false at the first field that
 * differs, checking them in declaration order.
 */
package unnamed

import ru.obletro.uikit.TextSource as DepartureStatus

class DivertedAirport constructor(
    val airportState: DivertedAirportState,
    val error: DepartureStatus?,
    val isLocked: Boolean
) : DataValue {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        else {
            if (other !is DivertedAirport) {
                return false
            }
            val that: DivertedAirport = other
            if ((`airportState` != that.`airportState`)) {
                return false
            }
            if ((`error` != that.`error`)) {
                return false
            }
            else {
                if ((`isLocked` != that.`isLocked`)) {
                    return false
                }
            }

            return true
        }
    }

    override fun hashCode(): Int {
        var result: Int
        result = `airportState`.hashCode()
        // A null error adds 0, so the hash stays defined without an error. For example, a state
        // hash of 1, no error and isLocked true give (1*31+0)*31+1231 = 2192, since Boolean true
        // hashes to 1231.
        result = result * 31 + (`error`?.hashCode() ?: 0)
        result = result * 31 + `isLocked`.hashCode()
        return result
    }

    override fun toString(): String {
        return "DivertedAirport(" + "airportState=" + `airportState` + ", error=" + `error` + ", isLocked=" + `isLocked` + ')'
    }
}
