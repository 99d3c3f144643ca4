/*
 * Converts a serialized airport summary, whose fields may all be null, into the domain
 * AirportBriefInfo with fallback values.
 */
package ru.obletro.network.common_response

import kotlinx.serialization.Serializable
import ru.obletro.domain.airport.AirportBriefInfo
import ru.obletro.domain.common.MeasureUnit
import unnamed.ApiResponse

/**
 * Every property is nullable; transform replaces each null with a default except cityName, which
 * stays null.
 */
@Serializable
class CommonAirportBriefResponseObj(
    val id: Long?,
    val name: String?,
    val countryName: String?,
    val cityName: String?,
    val code: String?,
    val isFavorite: Boolean?,
    val countryFlag: String?,
    val distance: CommonDistanceResponseObj?
) : ApiResponse<AirportBriefInfo> {
    /**
     * A null id becomes 0, missing strings become empty, a null isFavorite becomes false, and a
     * null distance becomes Km(0).
     */
    override fun transform() = AirportBriefInfo(id = id ?: 0,
                                                name = name.orEmpty(),
                                                countryName = countryName.orEmpty(),
                                                cityName = cityName,
                                                iataCode = code.orEmpty(),
                                                isFavorite = isFavorite ?: false,
                                                countryFlag = countryFlag.orEmpty(),
                                                distance = distance?.transform() ?: MeasureUnit.DistanceUnit.Km(0))
}
