package unnamed

import unnamed.FlightCardTimeInfoPartState as TimeDisplay

/** The departure and arrival times of a flight card. */
data class FlightTimeInfoState(
    val departure: TimeDisplay,
    val arrival: TimeDisplay,
)
