package ru.obletro.i_airports.api.response

import unnamed.MappableResponse
import kotlinx.serialization.Serializable
import ru.obletro.domain.airport.AirportSocialsInfo

@Serializable
class GetAirportContactsInfoResponseObj(
    val phone: String?,
    val website: String?,
    val facebook: String?,
    val instagram: String?,
    val twitter: String?
): MappableResponse<AirportSocialsInfo> {
    /**
     * Values pass through unchanged and nulls stay null; the response's website field maps to webUrl.
     */
    override fun transform(): AirportSocialsInfo {
        return AirportSocialsInfo(
            phone = phone,
            webUrl = website,
            instagram = instagram,
            facebook = facebook,
            twitter = twitter
        )
    }
}
