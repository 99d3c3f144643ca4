/*
 * Decodes one flight search result from JSON with kotlinx.serialization and converts it into the
 * domain FlightSearchResultInto through transform. Decoding maps the short wire keys onto nullable
 * properties. transform then replaces missing values with defaults and builds a departure part and
 * an arrival part. It also resolves the status through AirportFlightStatus.findByType and passes
 * the raw timeline to createTimelineListForSearch. The diverted airport feeds both the status and
 * the timeline.
 */
package ru.obletro.i_flights.api.response

import java.time.LocalDate
import java.time.ZonedDateTime

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.obletro.domain.flights.AirportFlightStatus
import ru.obletro.domain.flights.FlightSearchResultInto
import ru.obletro.domain.flights.FlightSearchResultPartInto
import ru.obletro.i_flights.data.createTimelineListForSearch
import ru.obletro.network.common_response.CommonAirportBriefResponseObj
import ru.obletro.network.common_response.CommonBriefAirlineResponseObj

import unnamed.ApiResponse
import ru.obletro.domain.serializer.DomainLocalDateSerializer
import unnamed.ZonedDateTimeSerializer

/**
 * JSON keys differ from the property names, so "depAirport" fills departureAirport and "date"
 * fills depDate. Only airline is non-nullable and has no default, so a payload without "airline"
 * fails to decode instead of producing an object. Times are read by ZonedDateTimeSerializer and
 * the date by DomainLocalDateSerializer.
 */
@Serializable
class SearchFlightsResponseObj(
    @SerialName("id")
    val flightId: Long?,
    @SerialName("code")
    val flightIata: String?,

    @SerialName("status")
    val status: String?,

    @SerialName("depAirport")
    val departureAirport: CommonAirportBriefResponseObj?,
    @SerialName("arrAirport")
    val arrivalAirport: CommonAirportBriefResponseObj?,

    @SerialName("depTime")
    @Serializable(with = ZonedDateTimeSerializer::class)
    val depTime: ZonedDateTime?,
    @SerialName("scheduledDepTime")
    @Serializable(with = ZonedDateTimeSerializer::class)
    val scheduledDepartureTime: ZonedDateTime?,
    @SerialName("duration")
    val duration: Long?,

    @SerialName("arrTime")
    @Serializable(with = ZonedDateTimeSerializer::class)
    val arrTime: ZonedDateTime?,
    @SerialName("scheduledArrTime")
    @Serializable(with = ZonedDateTimeSerializer::class)
    val scheduledArrivalTime: ZonedDateTime?,

    @SerialName("airline")
    val airline: CommonBriefAirlineResponseObj,
    @SerialName("operator")
    val operator: FlightDetailsCodeShareOperatorObj?,

    @SerialName("date")
    @Serializable(with = DomainLocalDateSerializer::class)
    val depDate: LocalDate?,

    @SerialName("divAirport")
    val divertedAirport: DivertedAirportResponseObj?,
    @SerialName("timeline")
    val timeline: FlightDetailsTimelineObj?,
) : ApiResponse<FlightSearchResultInto> {

    /**
     * A missing id becomes 0 and a missing duration becomes 0, so a record with no "id" still
     * yields id 0. A missing code or airport field becomes an empty string, and a missing status
     * is looked up as an empty type with noLandedUpdates fixed to false. codeshareId stays null
     * when there is no operator. The timeline is passed on unchanged, with rules and continuedBy
     * set to null.
     */
    override fun transform(): FlightSearchResultInto {
        // Missing scheduled times and dates fall back to the current clock, so a record lacking
        // them shows as "now" instead of failing. Arrival's local date comes from the actual
        // arrival time, not a separate date field; if arrTime is null the scheduled arrival is
        // used, and it is today only when both are missing.
        return FlightSearchResultInto(
            id = flightId ?: 0,
            flightIata = flightIata ?: "",
            airline = airline.transform(),
            status = AirportFlightStatus.findByType(
                type = status ?: "",
                noLandedUpdates = false,
                divertedAirport = divertedAirport?.transform()
            ),
            durationMinutes = duration ?: 0,
            departure = FlightSearchResultPartInto(
                airportIata = departureAirport?.code ?: "",
                cityName = departureAirport?.cityName ?: "",
                time = scheduledDepartureTime ?: ZonedDateTime.now(),
                realTime = depTime,
                date = depDate ?: LocalDate.now()
            ),
            arrival = FlightSearchResultPartInto(
                airportIata = arrivalAirport?.code ?: "",
                cityName = arrivalAirport?.cityName ?: "",
                time = scheduledArrivalTime ?: ZonedDateTime.now(),
                realTime = arrTime,
                date = (arrTime ?: scheduledArrivalTime)?.toLocalDate() ?: LocalDate.now()
            ),
            codeshareId = operator?.id,
            timelines = createTimelineListForSearch(
                timeline,
                rules = null,
                divertedAirport = divertedAirport,
                continuedBy = null
            )
        )
    }

}
