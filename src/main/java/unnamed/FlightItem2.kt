/*
 * Section item holding a cell state and flight identifiers; data-class equality covers all six
 * fields, and toString prints "Item(" instead of the class name.
 */
package unnamed

import java.time.LocalDate

data class FlightItem2(
    val state: FlightBriefCellState,
    val airlineId: Long,
    val flightNumber: String,
    val date: LocalDate,
    val departureAirportId: String,
    val arrivalAirportId: String
) : SectionItem {
    override fun toString(): String =
        "Item(state=$state, airlineId=$airlineId, flightNumber=$flightNumber, date=$date, " +
                "departureAirportId=$departureAirportId, arrivalAirportId=$arrivalAirportId)"
}
