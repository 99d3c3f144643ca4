package ru.obletro.i_airports.repository.search

import kotlinx.serialization.Serializable
import ru.obletro.domain.airport.AirportBriefInfo

/**
 * The stored airports found for one query and position.
 */
@Serializable
data class SearchAirportsStorageDTO(
    val airports: List<AirportBriefInfo>,
)
