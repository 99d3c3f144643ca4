package ru.obletro.i_flights.repository.airport_flights

import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.AirportFlightBriefInfo

/**
 * The cached flights board of one airport.
 */
@Serializable
data class AirportFlightsDTO(val flights: List<AirportFlightBriefInfo>)
