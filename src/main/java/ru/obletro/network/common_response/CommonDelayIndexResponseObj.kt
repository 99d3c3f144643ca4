package ru.obletro.network.common_response

import kotlinx.serialization.Serializable
import ru.obletro.domain.airport.AirportDelaysInfo
import unnamed.MappableResponse

/**
 * An airport's delay index as the API gives it; an unknown index level maps to no delay info.
 */
@Serializable
class CommonDelayIndexResponseObj(
    val index: String,
    val average: Float,
    val delayedPercentage: Float,
    val cancelledPercentage: Float,
    val onTimePercentage: Float,
    val totalFlights: Int,
) : MappableResponse<AirportDelaysInfo?> {

    override fun transform(): AirportDelaysInfo? {
        val type = AirportDelaysInfo.Type.fromType(index) ?: return null
        return AirportDelaysInfo(
            type = type,
            averageDelayMinutes = average.toInt(),
            delayedPercentage = delayedPercentage.toInt(),
            cancelledPercentage = cancelledPercentage.toInt(),
            onTimePercentage = onTimePercentage.toInt(),
            totalFlights = totalFlights,
        )
    }
}
