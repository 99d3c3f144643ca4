/*
 * Wraps FlightDetails as a ContentState whose equality, hash and text form come only from the
 * wrapped state.
 */
package unnamed

class FlightState(
    val state: FlightDetails
) : ContentState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlightState) return false

        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int = state.hashCode()

    override fun toString(): String = "Flight(state=$state)"
}
