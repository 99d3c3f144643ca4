/*
 * Serializable record of a scheduled time, an optional terminal and airport details; the time goes
 * through ZonedDateTimeSerializer.
 */
package unnamed

import java.time.ZonedDateTime
import kotlinx.serialization.Serializable

@Serializable
data class CalendarFlightPartInfo(
    @Serializable(with = ZonedDateTimeSerializer::class) val scheduledTime: ZonedDateTime,
    val terminal: String?,
    val airportName: String,
    val airportCityName: String,
    val airportCountryName: String,
    val airportIataCode: String
)
