package unnamed

import ru.obletro.domain.flights.AirportFlightStatus

/** The two airports of a flight card and the flight's status. */
data class AirportsInfoState(
    val departure: AirportInfo,
    val arrival: AirportInfo,
    val status: AirportFlightStatus,
)
