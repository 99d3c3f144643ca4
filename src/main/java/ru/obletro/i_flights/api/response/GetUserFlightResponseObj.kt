/*
 * Maps a flight record decoded from JSON by kotlinx.serialization into the domain UserFlightInfo.
 * The timestamps are decoded by ZonedDateTimeSerializer and the nested response objects are
 * decoded by their own types. Calling transform builds the domain object in one pass, turning each
 * nested object into its domain form. Missing scalars become zero, empty text, the current time or
 * an empty action list. A missing airport or an unparsable date makes transform throw.
 */
package ru.obletro.i_flights.api.response

import java.time.LocalDate
import java.time.ZonedDateTime

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.obletro.domain.flights.AirportFlightStatus
import ru.obletro.domain.flights.FlightDetailsBaggageInfo
import ru.obletro.domain.flights.FlightSubscriptionType
import ru.obletro.domain.flights.QuickActionsInfo
import ru.obletro.domain.flights.UserFlightInfo
import ru.obletro.domain.flights.UserFlightPartInfo
import ru.obletro.domain.location.LocationInfo
import ru.obletro.i_flights.data.createTimelineListForUserFlight
import ru.obletro.network.common_response.CommonAirportBriefResponseObj
import ru.obletro.network.common_response.CommonBriefAirlineResponseObj

import unnamed.MappableResponse
import unnamed.ZonedDateTimeSerializer

/**
 * Only quickActions has a default value, so it is the one field that may be left out of the
 * constructor. The four coordinates are non-null Floats with no default, so the payload must carry
 * all of them as numbers.
 */
@Serializable
class GetUserFlightResponseObj(
    // basic info
    @SerialName("id") val id: Long?,
    @SerialName("depTime")
    @Serializable(with = ZonedDateTimeSerializer::class)
    val departureTime: ZonedDateTime?,
    @SerialName("scheduledDepTime")
    @Serializable(with = ZonedDateTimeSerializer::class)
    val scheduledDepartureTime: ZonedDateTime?,
    @SerialName("arrTime")
    @Serializable(with = ZonedDateTimeSerializer::class)
    val arrivalTime: ZonedDateTime?,
    @SerialName("scheduledArrTime")
    @Serializable(with = ZonedDateTimeSerializer::class)
    val scheduledArrivalTime: ZonedDateTime?,
    @SerialName("status") val status: String?,
    @SerialName("code") val flightIata: String?,
    @SerialName("depTerminal") val depTerminal: String?,
    @SerialName("depGate") val depGate: String?,
    @SerialName("arrTerminal") val arrTerminal: String?,
    @SerialName("arrGate") val arrGate: String?,
    @SerialName("duration") val durationMinutes: Int?,
    @SerialName("date") val date: String?,

    @SerialName("arrAirport") val arrivalAirport: CommonAirportBriefResponseObj?,
    @SerialName("depAirport") val departureAirport: CommonAirportBriefResponseObj?,
    // baggage info, used for the arrival part
    @SerialName("baggage") val baggage: String?,

    @SerialName("pushSubscriptionType") val pushSubscriptionType: String?,
    // code share operator related field
    @SerialName("operator") val operator: FlightDetailsCodeShareOperatorObj?,

    // common airline info
    @SerialName("airline") val airline: CommonBriefAirlineResponseObj?,

    // diverted airport info
    @SerialName("divAirport") val divertedAirport: DivertedAirportResponseObj?,

    // location info
    @SerialName("depLat") val departureLatitude: Float,
    @SerialName("depLon") val departureLongitude: Float,
    @SerialName("arrLat") val arrivalLatitude: Float,
    @SerialName("arrLon") val arrivalLongitude: Float,

    @SerialName("timeline") val timeline: FlightDetailsTimelineObj?,
    @SerialName("quickActions") val quickActions: QuickActionsResponseObj? = null,
) : MappableResponse<UserFlightInfo> {
    // A null id or duration becomes 0, a null airline id becomes 0L, and a null status or code
    // becomes empty text. The diverted airport, when present, is transformed and passed to the
    // status lookup. It is also passed untransformed to the timeline builder. The date text must
    // be an ISO local date, because LocalDate.parse throws DateTimeParseException on any other
    // format. Missing scheduled times fall back to ZonedDateTime.now(), taken separately for each
    // leg at the moment of mapping, so they are not stable across calls. The arrival leg is built
    // before the departure leg, so when both airports are absent the IllegalStateException reports
    // the arrival airport. The baggage value goes only to arrival, wrapped in Available even when
    // it is null, while departure always gets None. Coordinates are widened from Float to Double.
    override fun transform(): UserFlightInfo =
        UserFlightInfo(
            id = this.id ?: 0,
            airlineSquareImage = this.airline?.squareImage,
            status = AirportFlightStatus.findByType(
                type = this.status.orEmpty(),
                false,
                divertedAirport = this.divertedAirport?.transform(),
            ),
            flightIata = this.flightIata.orEmpty(),
            date = LocalDate.parse(this.date),
            durationMinutes = this.durationMinutes ?: 0,
            arrivalInfo = UserFlightPartInfo(
                scheduleTime = this.scheduledArrivalTime ?: ZonedDateTime.now(),
                realTime = this.arrivalTime,
                terminal = this.arrTerminal,
                gate = this.arrGate,
                airport = this.arrivalAirport?.transform()
                    ?: error("Arrival airport is required"),
                baggage = FlightDetailsBaggageInfo.Available(value = this.baggage),
                locationInfo = LocationInfo(
                    latitude = this.arrivalLatitude.toDouble(),
                    longitude = this.arrivalLongitude.toDouble(),
                )
            ),
            departureInfo = UserFlightPartInfo(
                scheduleTime = this.scheduledDepartureTime ?: ZonedDateTime.now(),
                realTime = this.departureTime,
                terminal = this.depTerminal,
                gate = this.depGate,
                airport = this.departureAirport?.transform()
                    ?: error("Departure airport is required"),
                baggage= FlightDetailsBaggageInfo.None,
                locationInfo = LocationInfo(
                    latitude = this.departureLatitude.toDouble(),
                    longitude = this.departureLongitude.toDouble(),
                )
            ),
            airlineName = this.airline?.name.orEmpty(),
            subscriptionType = FlightSubscriptionType.fromType(type = this.pushSubscriptionType),
            marketingAirlineId = this.airline?.id ?: 0L,
            operator = this.operator?.transform(),
            timelines = createTimelineListForUserFlight(
                timeline = this.timeline,
                null,
                divertedAirport = this.divertedAirport,
                null
            ),
            quickActions = this.quickActions?.transform() ?: QuickActionsInfo(emptyList()),
        )
}
