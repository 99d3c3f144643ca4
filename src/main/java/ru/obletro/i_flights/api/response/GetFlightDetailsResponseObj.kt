package ru.obletro.i_flights.api.response

import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.serializer.DomainLocalDateSerializer
import ru.obletro.network.common_response.CommonBriefAirlineResponseObj
import ru.obletro.network.common_response.CommonDistanceResponseObj
import ru.obletro.network.common_response.CommonFlightServicesResponseObj
import unnamed.ZonedDateTimeSerializer

/**
 * A flight's details as the API gives them (by id, by code-share id or by number and date), and
 * each flight of the widget's and the prefetched trips' payloads. Every field may be missing;
 * FlightDetailsMapper turns it into FlightDetailsInfo.
 */
@Serializable
class GetFlightDetailsResponseObj(
    @SerialName("id") val id: Long? = null,
    @SerialName("showAutomaticSkip") val isLandedWithoutUpdates: Boolean? = null,
    @SerialName("code") val flightIata: String? = null,
    @SerialName("status") val status: String? = null,
    @SerialName("date")
    @Serializable(with = DomainLocalDateSerializer::class)
    val date: LocalDate? = null,
    @SerialName("duration") val durationMinutes: Long? = null,
    @SerialName("depTime")
    @Serializable(with = ZonedDateTimeSerializer::class)
    val departureTime: ZonedDateTime? = null,
    @SerialName("scheduledDepTime")
    @Serializable(with = ZonedDateTimeSerializer::class)
    val scheduledDepartureTime: ZonedDateTime? = null,
    @SerialName("arrTime")
    @Serializable(with = ZonedDateTimeSerializer::class)
    val arrivalTime: ZonedDateTime? = null,
    @SerialName("scheduledArrTime")
    @Serializable(with = ZonedDateTimeSerializer::class)
    val scheduledArrivalTime: ZonedDateTime? = null,
    @SerialName("depAirport") val departureAirport: FlightDetailsAirportObj? = null,
    @SerialName("arrAirport") val arrivalAirport: FlightDetailsAirportObj? = null,
    @SerialName("depTerminal") val departureTerminal: String? = null,
    @SerialName("depGate") val departureGate: String? = null,
    @SerialName("arrTerminal") val arrivalTerminal: String? = null,
    @SerialName("arrGate") val arrivalGate: String? = null,
    @SerialName("depTerminalId") val departureTerminalId: Int? = null,
    @SerialName("depGateId") val departureGateId: Int? = null,
    @SerialName("arrTerminalId") val arrivalTerminalId: Int? = null,
    @SerialName("arrGateId") val arrivalGateId: Int? = null,
    @SerialName("checkInDesk") val checkInDesk: String? = null,
    @SerialName("baggage") val baggage: String? = null,
    @SerialName("airline") val airline: CommonBriefAirlineResponseObj? = null,
    @SerialName("operator") val codeShareOperator: FlightDetailsCodeShareOperatorObj? = null,
    @SerialName("divAirport") val divertedAirport: DivertedAirportResponseObj? = null,
    @SerialName("timeline") val timeline: FlightDetailsTimelineObj? = null,
    @SerialName("continuedBy") val continuedBy: ContinuedByFlightResponseObj? = null,
    @SerialName("continuationOf") val continuationOf: ContinuedByFlightResponseObj? = null,
    @SerialName("distance") val distance: CommonDistanceResponseObj? = null,
    @SerialName("note") val note: String? = null,
    @SerialName("source") val source: String? = null,
    @SerialName("viewerRelation") val ownership: String? = null,
    @SerialName("lastUpdatedAt") val lastUpdated: LastUpdateObj? = null,
    @SerialName("aircraft") val aircraft: BaseAircraftDetailsResponseObj? = null,
    @SerialName("arrWeather") val weatherOnArrival: FlightDetailsWeatherResponseObj? = null,
    @SerialName("flightTimes") val flightTimes: FlightTimesResponseObj? = null,
    @SerialName("quickActions") val quickActions: QuickActionsResponseObj? = null,
    @SerialName("services") val services: CommonFlightServicesResponseObj? = null,
    @SerialName("position") val position: PositionObj? = null,
    @SerialName("seatNumber") val seatNumber: String? = null,
    @SerialName("seatType") val seatType: String? = null,
    @SerialName("seatClass") val seatClass: String? = null,
    @SerialName("bookingCode") val bookingCode: String? = null,
    @SerialName("purpose") val flightPurpose: String? = null,
    @SerialName("travelDocs") val travelDocs: FlightDetailsTravelDocsObj? = null,
    @SerialName("checkIn") val checkInUrl: String? = null,
    @SerialName("trip") val trip: TripObj? = null,
    @SerialName("notificationLevel") val notificationLevel: String? = null,
    @SerialName("liveUpdatesEnabled") val liveUpdatesEnabled: Boolean? = null,
    @SerialName("pushSubscriptionType") val pushSubscriptionType: String? = null,
) {

    @Serializable
    class LastUpdateObj(
        @SerialName("type") val type: String?,
        @SerialName("time")
        @Serializable(with = ZonedDateTimeSerializer::class)
        val time: ZonedDateTime?,
    )

    @Serializable
    class PositionObj(
        @SerialName("currentPosition") val currentPosition: FlightDetailsPositionPointObj?,
        @SerialName("positions") val positions: List<FlightDetailsPositionPointObj>?,
    )

    @Serializable
    class TripObj(
        @SerialName("id") val id: Long?,
        @SerialName("name") val name: String,
        @SerialName("canRename") val canRename: Boolean?,
    )
}
