package ru.obletro.i_flights.api.response

import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.AirportFlightBriefInfo
import ru.obletro.domain.flights.AirportFlightStatus
import unnamed.MappableResponse
import unnamed.ZonedDateTimeSerializer
import ru.obletro.domain.serializer.DomainLocalDateSerializer

/**
 * One flight of an airport's board. A missing scheduled time or date reads as now / today, missing
 * text as empty.
 */
@Serializable
class AirportFlightInfoResponseObj(
    @Serializable(with = ZonedDateTimeSerializer::class)
    val scheduledTime: ZonedDateTime?,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val time: ZonedDateTime?,
    val code: String?,
    val airportCode: String?,
    val status: String?,
    val cityName: String?,
    val airlineSquareImage: String?,
    val airlineDarkSquareImage: String? = null,
    @Serializable(with = DomainLocalDateSerializer::class)
    val scheduledDepDate: LocalDate?,
    val airlineId: Long,
    val number: String,
    val depAirportId: String,
    val arrAirportId: String,
) : MappableResponse<AirportFlightBriefInfo> {
    override fun transform() = AirportFlightBriefInfo(
        time = scheduledTime ?: ZonedDateTime.now(),
        flightIata = code.orEmpty(),
        airportIata = airportCode.orEmpty(),
        status = AirportFlightStatus.findByType(status.orEmpty(), false, null),
        cityName = cityName.orEmpty(),
        realTime = time,
        airlineSquareImage = airlineSquareImage,
        scheduledDepartureDate = scheduledDepDate ?: LocalDate.now(),
        airlineId = airlineId,
        flightNumber = number,
        departureAirportId = depAirportId,
        arrivalAirportId = arrAirportId,
    )
}
