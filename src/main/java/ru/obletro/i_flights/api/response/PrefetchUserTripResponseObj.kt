/*
 * Converts a prefetched trip response into the domain UserFlightTripInfo. transform() maps each
 * flight through toUserFlightInfo, which builds the departure and arrival parts with the two
 * private builders and then adds status, quick actions and timelines. Most missing optional fields
 * fall back to defaults such as zero, an empty string, or the current time or date. A flight with
 * no departure or arrival airport throws IllegalStateException, which aborts mapping of the whole
 * trip.
 */
package ru.obletro.i_flights.api.response

import java.time.LocalDate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.obletro.domain.flights.FlightSourceType
import ru.obletro.domain.flights.FlightSubscriptionType
import ru.obletro.domain.flights.UserFlightTripInfo
import ru.obletro.domain.notifications.NotificationsPreferences
import ru.obletro.network.common_response.CommonDistanceResponseObj

import ru.obletro.domain.serializer.DomainLocalDateSerializer
import unnamed.MappableResponse
import unnamed.map as transform
import java.time.ZonedDateTime
import ru.obletro.domain.flights.AirportFlightStatus
import ru.obletro.domain.flights.FlightDetailsBaggageInfo
import ru.obletro.domain.flights.QuickActionsInfo
import ru.obletro.domain.flights.UserFlightInfo
import ru.obletro.domain.flights.UserFlightPartInfo
import ru.obletro.domain.location.LocationInfo
import ru.obletro.i_flights.data.createTimelineListForUserFlight

@Serializable
class PrefetchUserTripResponseObj(
    val id: Long,
    @Serializable(with = DomainLocalDateSerializer::class)
    val date: LocalDate,
    val name: String,
    @SerialName("duration")
    val durationMinutes: Long,
    val flights: List<GetFlightDetailsResponseObj>,
    val connections: List<UserTripCommonConnectionResponseObj>,
    val manualConnections: List<UserTripManualConnectionResponseObj>?,
    @SerialName("pushSubscriptionType")
    val subscriptionType: String?,
    @SerialName("distance")
    val totalDistance: CommonDistanceResponseObj,
    val purpose: String?,
    val sources: List<String>?,
    val notificationLevel: String?
) : MappableResponse<UserFlightTripInfo> {

    /* ------------------ API mapping ------------------ */
    override fun transform(): UserFlightTripInfo {
        // Flights keep their response order, and a single flight missing an airport makes the
        // entire transform throw.
        val mappedFlights = flights.map { it.toUserFlightInfo() }
        // Common connections come first and manual connections are appended after them, so the
        // domain list holds both kinds in that order.
        val mappedConnections = connections.transform() + manualConnections.transform()
        // A null subscriptionType is passed into fromType unchanged, so fromType decides what a
        // missing value maps to.
        val type = FlightSubscriptionType.fromType(subscriptionType)
        val distance = totalDistance.transform()
        val purpose = UserFlightTripInfo.Purpose.fromType(purpose)
        val source = FlightSourceType.fromList(sources)
        // Unlike subscription type and purpose, a null notificationLevel skips fromType entirely
        // and leaves notificationLevel null.
        val notificationType = notificationLevel?.let { NotificationsPreferences.NotificationsType.fromType(it) }

        return UserFlightTripInfo(
            id = id,
            date = date,
            name = name,
            durationMinutes = durationMinutes,
            flights = mappedFlights,
            connections = mappedConnections,
            subscriptionType = type,
            totalDistance = distance,
            purpose = purpose,
            sources = source,
            notificationLevel = notificationType
        )
    }
}

/**
 * Baggage is attached only on the arrival side. A missing scheduled arrival becomes
 * ZonedDateTime.now(), and missing coordinates become 0.0. After the elvis throw, arrivalAirport
 * is smart-cast to non-null, so the later latitude and longitude reads need no check.
 */
@Suppress("MagicNumber")
private fun GetFlightDetailsResponseObj.buildArrivalPartInfo() =
    UserFlightPartInfo(
        scheduleTime = scheduledArrivalTime ?: ZonedDateTime.now(),
        realTime = arrivalTime,
        terminal = arrivalTerminal,
        gate = arrivalGate,
        airport = (arrivalAirport
            ?: throw IllegalStateException("Arrival airport is required")).transform().info,
        baggage = FlightDetailsBaggageInfo.Available(baggage),
        locationInfo = LocationInfo(arrivalAirport.latitude ?: 0.0, arrivalAirport.longitude ?: 0.0)
    )

/**
 * Mirrors the arrival builder but always sets FlightDetailsBaggageInfo.None. The same airport
 * check and the same 0.0 and now() fallbacks apply.
 */
@Suppress("MagicNumber")
private fun GetFlightDetailsResponseObj.buildDeparturePartInfo() =
    UserFlightPartInfo(
        scheduleTime = scheduledDepartureTime ?: ZonedDateTime.now(),
        realTime = departureTime,
        terminal = departureTerminal,
        gate = departureGate,
        airport = (departureAirport
            ?: throw IllegalStateException("Departure airport is required")).transform().info,
        baggage = FlightDetailsBaggageInfo.None,
        locationInfo = LocationInfo(
            departureAirport.latitude ?: 0.0,
            departureAirport.longitude ?: 0.0
        )
    )

/**
 * Public so that single flights can be mapped outside a trip. A null id or airline id becomes 0
 * and a null date becomes today. durationMinutes is a Long narrowed with toInt, so a value such as
 * 90 stays 90, while values beyond the Int range wrap. The timeline is built with null as its
 * second argument.
 */
fun GetFlightDetailsResponseObj.toUserFlightInfo() =
    UserFlightInfo(
        id = id ?: 0,
        airlineName = airline?.name.orEmpty(),
        airlineSquareImage = airline?.squareImage,
        departureInfo = buildDeparturePartInfo(),
        arrivalInfo = buildArrivalPartInfo(),
        status = AirportFlightStatus.findByType(
            status.orEmpty(),
            isLandedWithoutUpdates ?: false,
            divertedAirport?.transform()
        ),
        marketingAirlineId = airline?.id ?: 0,
        subscriptionType = FlightSubscriptionType.fromType(pushSubscriptionType),
        quickActions = quickActions?.transform() ?: QuickActionsInfo(listOf()),
        durationMinutes = durationMinutes?.toInt() ?: 0,
        operator = codeShareOperator?.transform(),
        date = date ?: LocalDate.now(),
        flightIata = flightIata.orEmpty(),
        timelines = createTimelineListForUserFlight(
            timeline,
            null,
            divertedAirport,
            continuedBy
        )
    )
