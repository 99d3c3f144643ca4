/*
 * Immutable display data for one ticket, holding its IATA code, airline image state and text
 * sources; toString prints it under the name Ticket.
 */
package unnamed

data class Ticket2(
    val iata: String,
    val airlineImage: AirlineImageState,
    val fromText: StringSource,
    val toText: StringSource,
    val date: StringSource,
    val time: StringSource
) {
    override fun toString(): String =
        "Ticket(iata=$iata, airlineImage=$airlineImage, fromText=$fromText, toText=$toText, date=$date, time=$time)"
}
