package ru.obletro.i_flights.repository.search_flights

import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.FlightSearchResultInto

/** The flights found by one search, stored under its route or flight number and date. */
@Serializable
data class SearchFlightsStorageDTO(val flights: List<FlightSearchResultInto>)
