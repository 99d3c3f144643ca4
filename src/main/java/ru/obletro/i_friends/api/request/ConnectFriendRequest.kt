package ru.obletro.i_friends.api.request

import kotlinx.serialization.Serializable

/**
 * Written from its caller: the connect screen sends the invite's code and whether the user shares
 * their flights with the new friend (FriendsConnectConnectCommandHandler). No file gives its wire
 * names: inviteCode and shareMyFlights are guessed from the invite and share settings responses.
 */
@Serializable
class ConnectFriendRequest(
    val inviteCode: String,
    val shareMyFlights: Boolean,
)
