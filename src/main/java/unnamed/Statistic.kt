/*
 * Defines a sealed set of statistic variants, each a serializable data class implementing
 * Statistic, so a when over them can be exhaustive. Longest and Shortest carry identical fields
 * and encode their dates through LocalDateSerializer.
 */
package unnamed

import java.time.LocalDate
import kotlinx.serialization.Serializable

@Serializable
sealed interface Statistic {

    @Serializable
    data class Flights(
        val total: Int,
        val averageFlightDurationMinutes: Int,
    ) : Statistic

    @Serializable
    data class FlightTime(
        val hours: Int,
        val months: Double,
        val years: Double,
    ) : Statistic

    @Serializable
    data class Airlines(
        val total: Int,
        val topName: String,
        val topImage: AirlineImage = AirlineImage(null, null),
    ) : Statistic

    @Serializable
    data class Airports(
        val total: Int,
        val topCode: String,
        val topCountryFlag: String,
    ) : Statistic

    @Serializable
    data class Aircrafts(
        val total: Int,
        val topManufacturer: String,
        val topModel: String,
        val topImage: String?,
    ) : Statistic

    @Serializable
    data class Countries(
        val total: Int,
        val flags: List<String>,
    ) : Statistic

    @Serializable
    data class Longest(
        val departureCode: String,
        val arrivalCode: String,
        val durationMinutes: Int,
        val airlineName: String,
        @Serializable(with = LocalDateSerializer::class) val date: LocalDate,
    ) : Statistic

    @Serializable
    data class Shortest(
        val departureCode: String,
        val arrivalCode: String,
        val durationMinutes: Int,
        val airlineName: String,
        @Serializable(with = LocalDateSerializer::class) val date: LocalDate,
    ) : Statistic
}
