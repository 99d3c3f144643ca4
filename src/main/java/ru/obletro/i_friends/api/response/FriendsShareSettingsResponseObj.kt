package ru.obletro.i_friends.api.response

import kotlinx.serialization.Serializable
import unnamed.FriendsSettings
import unnamed.MappableResponse

/**
 * Written from its serializer (unnamed/FriendsShareSettingsSerializer.java); a missing setting
 * reads as not shared.
 */
@Serializable
class FriendsShareSettingsResponseObj(
    val shareMyFlights: Boolean?,
    val shareFlightStats: Boolean?,
) : MappableResponse<FriendsSettings> {

    override fun transform(): FriendsSettings = FriendsSettings(shareMyFlights == true, shareFlightStats == true)
}
