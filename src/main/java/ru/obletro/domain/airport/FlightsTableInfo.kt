package ru.obletro.domain.airport

import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.AirportFlightBriefInfo

/**
 * An airport's flight board: its arriving and departing flights.
 */
@Serializable
data class FlightsTableInfo(
    val arrivals: List<AirportFlightBriefInfo>,
    val departures: List<AirportFlightBriefInfo>,
)
