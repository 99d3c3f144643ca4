/*
 * Reads an airport eSIM offer from the API and maps it to the domain AirportESimInfo.
 */
package ru.obletro.i_airports.api.response

import kotlinx.serialization.Serializable

import ru.obletro.domain.airport.AirportESimInfo
import ru.obletro.domain.airport.AirportESimPosition

import unnamed.ApiResponse

@Serializable
class AirportESimInfoResponseObj(
    val id: String?,
    val amount: String?,
    val priceFrom: Float?,
    val images: List<String>?
) : ApiResponse<AirportESimInfo> {

    /**
     * Missing fields become empty strings, an empty list or 0; position is fixed to
     * AboveFlightBoard.
     */
    override fun transform() =
        AirportESimInfo(
            id = id.orEmpty(),
            amount = amount.orEmpty(),
            priceFrom = priceFrom ?: .0f,
            images = images.orEmpty(),
            position = AirportESimPosition.AboveFlightBoard,
        )
}
