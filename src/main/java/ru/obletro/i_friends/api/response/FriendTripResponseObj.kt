package ru.obletro.i_friends.api.response

import java.time.LocalDate
import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.FlightSubscriptionType
import ru.obletro.domain.flights.UserFlightTripInfo
import ru.obletro.i_flights.api.response.GetUserFlightResponseObj
import ru.obletro.i_flights.api.response.UserTripCommonConnectionResponseObj
import ru.obletro.i_flights.api.response.UserTripManualConnectionResponseObj
import ru.obletro.network.common_response.CommonDistanceResponseObj
import unnamed.MappableResponse
import ru.obletro.domain.serializer.DomainLocalDateSerializer
import unnamed.map as transform

/**
 * A friend's trip, written from its serializer (unnamed/FriendTripSerializer.java): the first eight
 * fields of the user's own trip response (GetUserTripResponseObj), mapped as that one maps them; a
 * friend's trip carries no subscription, purpose, sources or notification level.
 */
@Serializable
class FriendTripResponseObj(
    val id: Long,
    @Serializable(with = DomainLocalDateSerializer::class)
    val date: LocalDate,
    val name: String,
    val duration: Long,
    val flights: List<GetUserFlightResponseObj>,
    val connections: List<UserTripCommonConnectionResponseObj>?,
    val manualConnections: List<UserTripManualConnectionResponseObj>?,
    val distance: CommonDistanceResponseObj,
) : MappableResponse<UserFlightTripInfo> {

    override fun transform(): UserFlightTripInfo = UserFlightTripInfo(
        id = id,
        date = date,
        name = name,
        durationMinutes = duration,
        flights = flights.transform(),
        connections = connections.transform() + manualConnections.transform(),
        subscriptionType = FlightSubscriptionType.fromType(null),
        totalDistance = distance.transform(),
    )
}
