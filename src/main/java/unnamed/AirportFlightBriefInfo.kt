/*
 * Holds a serializable summary of one flight at an airport: its scheduled and optional real time,
 * its status, its city, its airline image, and the identity fields used to find it again (airline
 * id, flight number, scheduled departure date and both airport ids). The times and date go through
 * custom serializers. The status serializer is built lazily from childSerializers. withTimes makes
 * a copy with new times, and matches compares only the identity fields.
 */
package unnamed

import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable as WithSerializer

@WithSerializer
data class AirportFlightBriefInfo(
    @WithSerializer(with = ZonedDateTimeSerializer::class) val time: ZonedDateTime,
    val flightIata: String,
    val airportIata: String,
    val status: FlightStatus,
    val cityName: String,
    @WithSerializer(with = ZonedDateTimeSerializer::class) val realTime: ZonedDateTime?,
    val airlineImage: Airline.ConfigSource = Airline.ConfigSource(null, null),
    @WithSerializer(with = LocalDateSerializer::class) val scheduledDepartureDate: LocalDate,
    val airlineId: Long,
    val flightNumber: String,
    val departureAirportId: String,
    val arrivalAirportId: String
) {
    companion object {
        /**
         * Has one slot per constructor parameter in declaration order, so index 3 is status. With
         * PUBLICATION mode, concurrent first reads may build the serializer more than once, but
         * all callers see one published value.
         */
        @JvmField
        val childSerializers = arrayOf(
            null,
            null,
            null,
            lazy(
                LazyThreadSafetyMode.PUBLICATION,
                SerializerFactory(12)
            ),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )

        /**
         * Works like copy(time, realTime): every other field carries over unchanged. realTime must
         * be non-null here, although the property is nullable.
         */
        fun withTimes(flight: AirportFlightBriefInfo, time: ZonedDateTime, realTime: ZonedDateTime): AirportFlightBriefInfo = AirportFlightBriefInfo(
            time,
            flight.flightIata,
            flight.airportIata,
            flight.status,
            flight.cityName,
            realTime,
            flight.airlineImage,
            flight.scheduledDepartureDate,
            flight.airlineId,
            flight.flightNumber,
            flight.departureAirportId,
            flight.arrivalAirportId
        )
    }

    /**
     * Returns true only if all five identity fields are equal. Time, realTime, status and city are
     * ignored, so a copy made by withTimes still matches its source.
     */
    fun matches(
        airlineId: Long,
        flightNumber: String,
        scheduledDepartureDate: LocalDate,
        departureAirportId: String,
        arrivalAirportId: String
    ): Boolean = this.airlineId == airlineId &&
        this.flightNumber == flightNumber &&
        this.scheduledDepartureDate == scheduledDepartureDate &&
        this.departureAirportId == departureAirportId &&
            this.arrivalAirportId == arrivalAirportId
}
