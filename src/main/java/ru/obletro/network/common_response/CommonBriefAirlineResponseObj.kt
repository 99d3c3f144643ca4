package ru.obletro.network.common_response

import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.BriefAirlineInfo
import unnamed.MappableResponse

/**
 * An airline as the API gives it, with its square logo (and the logo for the dark theme).
 */
@Serializable
class CommonBriefAirlineResponseObj(
    val id: Long,
    val code: String,
    val name: String,
    val squareImage: String?,
    val darkSquareImage: String? = null,
) : MappableResponse<BriefAirlineInfo> {

    override fun transform(): BriefAirlineInfo = BriefAirlineInfo(
        id = id,
        name = name,
        image = squareImage,
        code = code,
    )
}
