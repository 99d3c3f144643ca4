/*
 * Wraps one AirportState as an AirportRecord whose equality, hash and text form all come from that
 * state alone, so two models holding equal states compare equal.
 */
package unnamed

internal class AirportModel(val state: AirportState) : AirportRecord {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        else {
            if (other !is AirportModel) {
                return false
            }
            val that: AirportModel = other
            if ((`state` != that.`state`)) {
                return false
            }
            return true
        }
    }

    override fun hashCode(): Int {
        return `state`.hashCode()
    }

    override fun toString(): String {
        return "Airport(" + "state=" + `state` + ")"
    }
}
