/*
 * Serializable flight record for calendar use, holding departure and arrival parts and an optional
 * identity that defaults to null.
 */
package unnamed

import java.time.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class CalendarFlightInfo(
        val id: Long,
        val codeshareId: Long?,
        val flightIata: String,
        val airlineName: String,
        @Serializable(with = LocalDateSerializer::class) val date: LocalDate,
        val departure: CalendarFlightPartInfo,
        val arrival: CalendarFlightPartInfo,
        val identity: CalendarIdentityInfo? = null,

        ) {
    /**
     * Recomputed on each access by joining the departure airport, city and country names with a
     * comma and a space.
     */
    val departureSummary: String
        get() = "${departure.airportName}, ${departure.airportCityName}, ${departure.airportCountryName}"

}
