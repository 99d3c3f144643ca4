package ru.obletro.i_flights.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.FlightDetailsAirlineSocialsInfo
import unnamed.MappableResponse

/**
 * The airline's contacts at a trip's connection, under the same keys as an airport's socials.
 */
@Serializable
class UserTripAirlineContactsResponseObj(
    @SerialName("website") val website: String? = null,
    @SerialName("instagram") val instagram: String? = null,
    @SerialName("facebook") val facebook: String? = null,
    @SerialName("twitter") val twitter: String? = null,
) : MappableResponse<FlightDetailsAirlineSocialsInfo> {
    override fun transform() = FlightDetailsAirlineSocialsInfo(
        websiteUrl = website,
        instagram = instagram,
        facebook = facebook,
        twitter = twitter,
    )
}
