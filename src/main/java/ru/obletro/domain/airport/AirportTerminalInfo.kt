/*
 * Serializable airport terminal record pairing a center location with a polygon given as a list of
 * locations.
 */
package ru.obletro.domain.airport

import kotlinx.serialization.Serializable
import ru.obletro.domain.location.LocationInfo

@Serializable
data class AirportTerminalInfo(
    val id: Int,
    val name: String,
    val center: LocationInfo,
    val polygon: List<LocationInfo>,
)
