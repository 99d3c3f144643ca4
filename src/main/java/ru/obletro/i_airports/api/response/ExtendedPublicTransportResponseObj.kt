/*
 * Defines the serializable response for one extended public transport option and converts it into
 * the domain AirportPublicTransportExtendedInfo through transform. Missing fields get defaults,
 * the color gets a leading hash, the price, journey time and frequency sub-objects are rebuilt as
 * domain info objects, and tag strings are mapped to PublicTransportTag values.
 */
package ru.obletro.i_airports.api.response

import unnamed.MappableResponse
import transport.PublicTransportTag
import kotlinx.serialization.Serializable
import ru.obletro.domain.airport.AirportPublicTransportExtendedInfo
import ru.obletro.domain.airport.AirportPublicTransportFrequencyInfo
import ru.obletro.domain.airport.AirportPublicTransportJourneyTimeInfo
import ru.obletro.domain.airport.AirportPublicTransportPriceInfo
import ru.obletro.domain.airport.PublicTransportationType

@Serializable
class ExtendedPublicTransportResponseObj(
    val id: Long?,
    val buyTicketUrl: String?,
    val image: String?,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val color: String?,
    val type: String?,
    val price: ExtendedPublicTransportPriceObj?,
    val journeyTime: ExtendedPublicTransportJourneyTimeObj?,
    val frequency: ExtendedPublicTransportFrequencyObj?,
    val tags: List<String>?
): MappableResponse<AirportPublicTransportExtendedInfo> {
    /**
     * A null id becomes 0 and a null title or description becomes an empty string, while
     * buyTicketUrl, image and subtitle stay nullable.
     */
    override fun transform(): AirportPublicTransportExtendedInfo {
        return AirportPublicTransportExtendedInfo(
            id = id ?: 0,
            buyTicketUrl = buyTicketUrl,
            image = image,
            title = title ?: "",
            subtitle = subtitle,
            description = description ?: "",
            color = when {
                // A missing color falls back to white, so the domain object always receives a
                // color string.
                color == null -> "#FFFFFF"
                // A value without a hash gets one prepended, so FF0000 becomes #FF0000, while
                // #00AA00 passes through unchanged.
                !color.startsWith("#") -> "#$color"
                else -> color
            },
            type = PublicTransportationType.fromString(type ?: ""),
            price = price?.let {
                AirportPublicTransportPriceInfo(
                    price = it.a ?: 0f,
                    isNotAccurate = it.b ?: true,
                )
            }!!,
            journeyTime = journeyTime?.let {
                AirportPublicTransportJourneyTimeInfo(
                    time = it.a ?: 0,
                    interstop = it.b,
                )
            }!!,
            frequency = frequency?.let {
                AirportPublicTransportFrequencyInfo(
                    default = it.a ?: 0,
                    comment = it.b,
                )
            }!!,
            tags = (tags ?: emptyList()).mapNotNull {
                // Matching ignores case, and unknown tags are dropped before take(3), so [HOT,
                // bus, eco, fast, wheelchair] yields Hot, Eco, Fast in input order.
                when (it.lowercase()) {
                    "low_cost" -> PublicTransportTag.LowCost
                    "electro" -> PublicTransportTag.Electro
                    "eco" -> PublicTransportTag.Eco
                    "hot" -> PublicTransportTag.Hot
                    "fast" -> PublicTransportTag.Fast
                    "expensive" -> PublicTransportTag.Expensive
                    "wheelchair" -> PublicTransportTag.Wheelchair
                    else -> null
                }
            }.take(3)
        )
    }
}
