package ru.obletro.i_airports.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.ApiResponse

@Serializable
class ToggleAirportsFavoriteResponseObj(
    @SerialName("wasAdded")
    val wasAdded: Boolean
) : ApiResponse<Boolean> {

    override fun transform(): Boolean = wasAdded
}
