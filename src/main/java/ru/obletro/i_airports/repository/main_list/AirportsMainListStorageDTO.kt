/*
 * A serializable cache entry that pairs a brief airport list with the main-list Type it came from.
 */
package ru.obletro.i_airports.repository.main_list

import kotlinx.serialization.Serializable
import ru.obletro.domain.airport.AirportBriefInfo

@Serializable
data class AirportsMainListStorageDTO(
    val list: List<AirportBriefInfo>,
    val type: AirportsMainListRepository.Type
)
