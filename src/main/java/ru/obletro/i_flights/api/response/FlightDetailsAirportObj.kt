/*
 * Turns the airport part of a flight-details JSON response into the domain
 * FlightDetailsAirportBriefInfo. kotlinx.serialization fills the nullable fields from the keys
 * named in SerialName. Then transform replaces missing values with defaults and merges the airport
 * info strings, tips count and transport types into one feature list.
 */
package ru.obletro.i_flights.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.airport.AirportBriefInfo
import ru.obletro.domain.airport.FlightDetailsAirportBriefInfo
import ru.obletro.domain.airport.PublicTransportationType
import ru.obletro.domain.common.MeasureUnit
import ru.obletro.network.common_response.CommonDelayIndexResponseObj
import unnamed.MappableResponse

/**
 * Every field is nullable, so a JSON null decodes without error; defaults are applied only in
 * transform, not at decode time.
 */
@Serializable
class FlightDetailsAirportObj(
    @SerialName("id")
    val id: Long?,
    @SerialName("name")
    val name: String?,
    @SerialName("countryName")
    val country: String?,
    @SerialName("cityName")
    val city: String?,
    @SerialName("code")
    val iataCode: String?,
    @SerialName("isFavorite")
    val isFavorite: Boolean?,
    @SerialName("countryFlag")
    val flag: String?,
    @SerialName("weather")
    val weather: FlightDetailsWeatherResponseObj?,
    @SerialName("lat")
    val latitude: Double?,
    @SerialName("lon")
    val longitude: Double?,
    @SerialName("transportInfo")
    val availableTransportInfo: List<String>?,
    @SerialName("imageUrl")
    val imageUrl: String?,
    @SerialName("tipsCount")
    val tipsCount: Long?,
    @SerialName("airportInfo")
    val features: List<String>?,
    @SerialName("delayIndex")
    val delayIndex: CommonDelayIndexResponseObj?
): MappableResponse<FlightDetailsAirportBriefInfo> {
    override fun transform(): FlightDetailsAirportBriefInfo {
        // Parsed first because the result feeds Feature.fromList below; the raw, possibly null
        // list is passed as is.
        val publicTransportationTypes =
            PublicTransportationType.fromList(this.availableTransportInfo)
        // A missing id becomes 0, missing text becomes empty and isFavorite defaults to false.
        // Distance is always 0 km because the response carries no distance, and delayIndex stays
        // null when absent.
        return FlightDetailsAirportBriefInfo(
            AirportBriefInfo(
                id = this.id ?: 0,
                name = this.name ?: "",
                countryName = this.country ?: "",
                cityName = this.city ?: "",
                iataCode = this.iataCode ?: "",
                isFavorite = isFavorite ?: false,
                countryFlag = flag ?: "",
                distance = MeasureUnit.DistanceUnit.Km(0)
            ),
            imageUrl = imageUrl,
            features = FlightDetailsAirportBriefInfo.Feature.fromList(
                this.features ?: emptyList(),
                this.tipsCount ?: 0,
                publicTransportationTypes
            ),
            delayIndex = this.delayIndex?.transform()
        )
    }
}
