/*
 * Decodes one airport map file entry from JSON, reading the file address from the "imageUrl" key
 * into fileUrl, and converts it to the domain AirportMapFileInfo through transform.
 */
package ru.obletro.i_airports.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.airport.AirportMapFileInfo
import ru.obletro.domain.airport.AirportMapFileType
import unnamed.MappableResponse

@Serializable
class AirportMapFileInfoResponseObj(

	@SerialName("name")
	val name: String?,
	@SerialName("imageUrl")
	val fileUrl: String?,
	@SerialName("category")
	val category: String?,
	@SerialName("mapType")
	val type: String?

) : MappableResponse<AirportMapFileInfo> {

	/**
	 * Each absent string becomes empty, so the domain object holds no nulls and
	 * AirportMapFileType.fromType always receives a non-null type.
	 */
	override fun transform(): AirportMapFileInfo {
		return AirportMapFileInfo(
			name = name.orEmpty(),
			fileUrl = fileUrl.orEmpty(),
			category = category.orEmpty(),
			type = AirportMapFileType.fromType(type.orEmpty())
		)
	}

}
