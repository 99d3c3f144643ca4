package ru.obletro.i_friends.api.response

import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.UserFlightTripInfo
import unnamed.MappableResponse
import unnamed.map as transform

/**
 * A friend's trips (unnamed/FriendFlightsResponseSerializer.java: one field, trips). The v4 list of
 * all friends' trips (AllFriendsTripsResponseObj, also one field, trips) has this form too.
 */
@Serializable
class FriendFlightsResponseObj(
    val trips: List<FriendTripResponseObj>,
) : MappableResponse<List<UserFlightTripInfo>> {

    override fun transform(): List<UserFlightTripInfo> = trips.transform()
}
