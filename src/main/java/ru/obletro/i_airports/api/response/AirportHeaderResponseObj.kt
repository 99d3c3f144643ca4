/*
 * Reads the JSON field photoUrl into url and turns it into an AirportHeaderInfo, or into null when
 * that field is null.
 */
package ru.obletro.i_airports.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.airport.AirportHeaderInfo
import unnamed.MappableResponse

@Serializable
class AirportHeaderResponseObj(
    @SerialName("photoUrl")
    val url: String?
) : MappableResponse<AirportHeaderInfo?> {

    override fun transform(): AirportHeaderInfo? {
        if (url == null) return null
        return AirportHeaderInfo(url = url)
    }
}
