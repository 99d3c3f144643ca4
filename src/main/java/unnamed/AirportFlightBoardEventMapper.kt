package unnamed

import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.data.AirportFlightBoardViewOutEvent

/** The flight board screen's events as its store hears them. */
class AirportFlightBoardEventMapper {
    fun map(event: AirportFlightBoardViewOutEvent): AirportFlightBoardEffect = when (event) {
        AirportFlightBoardViewOutEvent.BackClick -> AirportFlightBoardBack
        AirportFlightBoardViewOutEvent.Refresh -> AirportFlightBoardReload
        is AirportFlightBoardViewOutEvent.Retry -> AirportFlightBoardReloadAll
        is AirportFlightBoardViewOutEvent.SectionChange -> AirportFlightBoardShowDepartures(event.isLeftSelected)
        is AirportFlightBoardViewOutEvent.SearchTextChange -> AirportFlightBoardSearch(event.text)
        is AirportFlightBoardViewOutEvent.FlightClick -> AirportFlightBoardOpenFlight(
            event.airlineId, event.flightNumber, event.date, event.departureAirportId, event.arrivalAirportId,
        )
    }
}

/** A flight row's tap: the flight's id, number, date and airports go to the board's view model. */
class FlightBriefClickAction(
    private val onItemClick: (AirportFlightBoardViewOutEvent) -> Unit,
    private val item: AirportFlightBoardItems.FlightBrief,
) : () -> Unit {
    override fun invoke() = item.flight.let {
        onItemClick(
            AirportFlightBoardViewOutEvent.FlightClick(
                it.airlineId, it.flightNumber, it.scheduledDepartureDate, it.departureAirportId, it.arrivalAirportId,
            )
        )
    }
}
