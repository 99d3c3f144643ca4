/*
 * Immutable flight identity: airline state, code, flight number and two flags, printed with the
 * label Airline rather than Airline2.
 */
package unnamed

data class Airline2(
    val airlineState: AirlineState,
    val airlineCode: String,
    val flightNumber: String,
    val startsWithDisclaimer: Boolean,
    val isLocked: Boolean
) : DataValue {
    override fun toString(): String =
        "Airline(airlineState=$airlineState, airlineCode=$airlineCode, flightNumber=$flightNumber, " +
            "startsWithDisclaimer=$startsWithDisclaimer, isLocked=$isLocked)"
}
