/*
 * Value holder for one flight-board row: its brief UI model plus airline, flight number, date and
 * airport ids.
 */
package unnamed

import java.time.LocalDate
import ru.obletro.byair.features.airport_info.ui.FlightBriefModel

data class FlightBoardItem(
    val state: FlightBriefModel,
    val airlineId: Long,
    val flightNumber: String,
    val date: LocalDate,
    val departureAirportId: String,
    val arrivalAirportId: String
)
