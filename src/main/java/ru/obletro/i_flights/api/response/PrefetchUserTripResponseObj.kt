package ru.obletro.i_flights.api.response

import java.time.LocalDate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.obletro.domain.flights.FlightSourceType
import ru.obletro.domain.flights.FlightSubscriptionType
import ru.obletro.domain.flights.UserFlightTripInfo
import ru.obletro.domain.notifications.NotificationsPreferences
import ru.obletro.network.common_response.CommonDistanceResponseObj

import ru.obletro.domain.serializer.DomainLocalDateSerializer as LocalDateSerializer
import unnamed.MappableResponse as Transformable
import unnamed.transform

/**
 * Wire model for a prefetched user trip, mapped to UserFlightTripInfo. The JSON keys duration,
 * pushSubscriptionType and distance are renamed here.
 */
@Serializable
class PrefetchUserTripResponseObj(
    val id: Long,
    @Serializable(with = LocalDateSerializer::class)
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
) : Transformable<UserFlightTripInfo> {

    /* ------------------ API mapping ------------------ */
    override fun transform(): UserFlightTripInfo {
        val mappedFlights = flights.map { it.toUserFlightInfo() }
        // Regular connections come first, then manual ones, so manual connections follow the
        // server-ordered list. manualConnections may be null, and this line relies on the
        // transform extension accepting a nullable list.
        val mappedConnections = connections.transform() + manualConnections.transform()
        val type = FlightSubscriptionType.fromType(subscriptionType)
        val distance = totalDistance.transform()
        // This local shadows the purpose property, and the right-hand side still reads the raw
        // string field.
        val purpose = UserFlightTripInfo.Purpose.fromType(purpose)
        val source = FlightSourceType.fromList(sources)
        // Unlike the other nullable fields, a missing notificationLevel is never passed to
        // fromType, so the trip gets a null notification type rather than a parsed default.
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
            notificationsType = notificationType
        )
    }
}
