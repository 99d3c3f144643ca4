package ru.obletro.network.common_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A point on the map, as the airport gates and terminals give it.
 */
@Serializable
class CommonPointResponseObj(
    @SerialName("lat")
    val lat: Double,
    @SerialName("lng")
    val lng: Double,
)
