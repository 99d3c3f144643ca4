package ru.obletro.i_airports.repository.favorites

import kotlinx.serialization.Serializable
import ru.obletro.domain.airport.AirportBriefInfo

/**
 * The stored favourite airports.
 */
@Serializable
data class FavoriteAirportsDTO(
    val airports: List<AirportBriefInfo>,
)
