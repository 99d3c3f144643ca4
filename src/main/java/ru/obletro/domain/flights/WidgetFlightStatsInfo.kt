/*
 * Models the kinds of flight statistics a widget can show as one serializable sealed family, so
 * mixed stats can be encoded and decoded polymorphically. Each variant carries only the figures it
 * needs, and its @SerialName value identifies the variant in encoded data.
 */
package ru.obletro.domain.flights

import java.time.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.serializer.DomainLocalDateSerializer

@Serializable
sealed interface WidgetFlightStatsInfo {

    @Serializable
    @SerialName("flights")
    data class Flights(
        val total: Int,
        val averageFlightDurationMinutes: Int,
    ) : WidgetFlightStatsInfo

    @Serializable
    @SerialName("flight_time")
    data class FlightTime(
        val hours: Int,
        val months: Double,
        val years: Double,
    ) : WidgetFlightStatsInfo

    /**
     * LocalDate has no built-in serializer, so the date names DomainLocalDateSerializer
     * explicitly; Shortest does the same.
     */
    @Serializable
    @SerialName("longest")
    data class Longest(
        val departureCode: String,
        val arrivalCode: String,
        val durationMinutes: Int,
        val airlineName: String,
        @Serializable(with = DomainLocalDateSerializer::class)
        val date: LocalDate,
    ) : WidgetFlightStatsInfo

    @Serializable
    @SerialName("shortest")
    data class Shortest(
        val departureCode: String,
        val arrivalCode: String,
        val durationMinutes: Int,
        val airlineName: String,
        @Serializable(with = DomainLocalDateSerializer::class)
        val date: LocalDate,
    ) : WidgetFlightStatsInfo

    /**
     * The image fields here and in Airlines are nullable, so an encoded null is accepted.
     */
    @Serializable
    @SerialName("aircrafts")
    data class Aircrafts(
        val total: Int,
        val topManufacturer: String,
        val topModel: String,
        val topImage: String?,
    ) : WidgetFlightStatsInfo

    @Serializable
    @SerialName("airlines")
    data class Airlines(
        val total: Int,
        val topName: String,
        val topSquareImage: String?,
    ) : WidgetFlightStatsInfo

    @Serializable
    @SerialName("airports")
    data class Airports(
        val total: Int,
        val topCode: String,
        val topCountryFlag: String,
    ) : WidgetFlightStatsInfo

    @Serializable
    @SerialName("countries")
    data class Countries(
        val total: Int,
        val flags: List<String>,
    ) : WidgetFlightStatsInfo
}
