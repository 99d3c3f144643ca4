/*
 * Decodes one public transport option for an airport from JSON and maps it to
 * AirportFullInfo.AirportTransport.Public. Decoding needs id and url; every other key may be
 * absent or null. transform delegates the nested journey time and price objects to their own
 * transform calls. It converts raw tag strings and the type string through domain lookup
 * functions.
 */
package ru.obletro.i_airports.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.airport.AirportFullInfo
import ru.obletro.domain.airport.AirportPublicTransportTag
import ru.obletro.domain.airport.PublicTransportationType
import unnamed.MappableResponse

@Serializable
class AirportPublicTransportResponseObj(

	@SerialName("id")
	val id: Long,
	@SerialName("url")
	val url: String,
	@SerialName("type")
	val type: String?,
	@SerialName("title")
	val title: String?,
	@SerialName("squareImage")
	val squareImage: String?,
	@SerialName("description")
	val description: String?,
	@SerialName("tags")
	val tags: List<String>?,
	@SerialName("journeyTime")
	val journeyTime: AirportTransportJourneyTimeObj?,
	@SerialName("price")
	val price: AirportTransportPriceObj?

) : MappableResponse<AirportFullInfo.AirportTransport.Public> {

	/**
	 * title, description and squareImage pass through as possibly null. Tags and type are first
	 * replaced with an empty list or string, so the lookups never see null. Absent journeyTime or
	 * price stays null rather than being transformed.
	 */
	override fun transform(): AirportFullInfo.AirportTransport.Public {
		return AirportFullInfo.AirportTransport.Public(
			id = id,
			url = url,
			title = title,
			description = description,
			squareImage = squareImage,
			journeyTime = journeyTime?.transform(),
			price = price?.transform(),
			tags = AirportPublicTransportTag.fromList(tags.orEmpty()),
			transportType = PublicTransportationType.fromType(type.orEmpty())
		)
	}

}
