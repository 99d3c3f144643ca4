package ru.obletro.i_flights.repository.suggestions

import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.FlightSearchSuggestionsInfo

/** The suggestions stored for one query and type. */
@Serializable
data class FlightsSuggestionsStorageDTO(val info: FlightSearchSuggestionsInfo)
