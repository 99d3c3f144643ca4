/*
 * Holds one flight's preview, parcelable and serializable, with departure and arrival each
 * described by a Part. Dates and times go through custom serializers. computeDuration derives a
 * count from the two parts' effective times.
 */
package unnamed

import android.os.Parcelable
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class FlightDetailsPreview(
    val flightIata: String,
    @Serializable(with = LocalDateSerializer::class) val date: LocalDate,
    val status: FlightStatus?,
    val durationMinutes: Long?,
    val airline: Airline?,
    val departure: Part,
    val arrival: Part,
    val timelines: Carrier?,
    val friends: List<Parcelable>
) : Parcelable {
    @Parcelize
    @Serializable
    data class Part(
        val iata: String?,
        val cityName: String?,
        @Serializable(with = ZonedDateTimeSerializer::class) val scheduledTime: ZonedDateTime?,
        @Serializable(with = ZonedDateTimeSerializer::class) val realTime: ZonedDateTime?,
        val details: Details?
    ) : Parcelable {
        @Parcelize
        @Serializable
        data class Details(
            val countryFlag: String,
            val terminal: String?,
            val gate: String?
        ) : Parcelable

        /**
         * Prefers the real time and falls back to the scheduled one, so it is null only when both
         * are null.
         */
        val effectiveTime get() = realTime ?: scheduledTime
    }

    /**
     * Takes the count from TimeUtils.between on the two effective times, and returns 0 if either
     * side has no time.
     */
    fun computeDuration(): Int =
        departure.effectiveTime?.let { departure ->
            arrival.effectiveTime?.let { arrival -> TimeUtils.between(departure, arrival) }
        }?.count ?: 0
}
