package unnamed

import java.time.LocalDate

/**
 * What the airport flight board screen sends from its toolbar, section control, search field,
 * list and error view.
 */
sealed interface AirportFlightBoardEvent {
    object BackClick : AirportFlightBoardEvent
    object Refresh : AirportFlightBoardEvent
    class Retry : AirportFlightBoardEvent
    class SectionChange(val isLeftSelected: Boolean) : AirportFlightBoardEvent
    class SearchTextChange(val text: String) : AirportFlightBoardEvent
    class FlightClick(
        val airlineId: Long,
        val flightNumber: String,
        val date: LocalDate,
        val departureAirportId: String,
        val arrivalAirportId: String,
    ) : AirportFlightBoardEvent
}
