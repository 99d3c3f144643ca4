/*
 * Maps a trip read from a JSON response onto the domain UserFlightTripInfo. kotlinx.serialization
 * fills the class from JSON, and transform() then turns each nested response object, list and
 * string code into its domain form.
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
import unnamed.MappableResponse
import ru.obletro.domain.serializer.DomainLocalDateSerializer
import unnamed.map as transform

/**
 * Some JSON keys differ from the property names: "duration" fills durationMinutes,
 * "pushSubscriptionType" fills subscriptionType and "distance" fills totalDistance. The date is
 * parsed through DomainLocalDateSerializer.
 */
@Serializable
class GetUserTripResponseObj(
    @SerialName("id")
    val id: Long,
    @SerialName("date")
    @Serializable(with = DomainLocalDateSerializer::class)
    val date: LocalDate,
    @SerialName("name")
    val name: String,
    @SerialName("duration")
    val durationMinutes: Long,
    @SerialName("flights")
    val flights: List<GetUserFlightResponseObj>,
    @SerialName("connections")
    val connections: List<UserTripCommonConnectionResponseObj>,
    @SerialName("manualConnections")
    val manualConnections: List<UserTripManualConnectionResponseObj>?,
    @SerialName("pushSubscriptionType")
    val subscriptionType: String?,
    @SerialName("distance")
    val totalDistance: CommonDistanceResponseObj,
    @SerialName("purpose")
    val purpose: String?,
    @SerialName("sources")
    val sources: List<String>?,
    @SerialName("notificationLevel")
    val notificationLevel: String?
) : MappableResponse<UserFlightTripInfo> {

    /**
     * The domain trip has a single connections list: the regular connections come first, followed
     * by the manual ones. The list-level transform is also applied to the nullable
     * manualConnections.
     */
    override fun transform(): UserFlightTripInfo {
        // Only notificationLevel is checked for null here, so a missing value stays null. The
        // other string codes go to fromType or fromList even when null.
        return UserFlightTripInfo(
            id = id,
            date = date,
            flights = flights.transform(),
            connections = connections.transform() + manualConnections.transform(),
            durationMinutes = durationMinutes,
            subscriptionType = FlightSubscriptionType.fromType(subscriptionType),
            totalDistance = totalDistance.transform(),
            name = name,
            purpose = UserFlightTripInfo.Purpose.fromType(purpose),
            sources = FlightSourceType.fromList(sources),
            notificationLevel = notificationLevel?.let { NotificationsPreferences.NotificationsType.fromType(it) }
        )
    }
}
