package ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.data

import java.time.LocalDate

/**
 * What the airport flight board screen sends from its toolbar, section control, search field,
 * list and error view.
 */
sealed interface AirportFlightBoardViewOutEvent {
    object BackClick : AirportFlightBoardViewOutEvent
    object Refresh : AirportFlightBoardViewOutEvent
    class Retry : AirportFlightBoardViewOutEvent
    class SectionChange(val isLeftSelected: Boolean) : AirportFlightBoardViewOutEvent
    class SearchTextChange(val text: String) : AirportFlightBoardViewOutEvent
    class FlightClick(
        val airlineId: Long,
        val flightNumber: String,
        val date: LocalDate,
        val departureAirportId: String,
        val arrivalAirportId: String,
    ) : AirportFlightBoardViewOutEvent
}
