package ru.obletro.byair.features.friends_flights.store.commands

import unnamed.UserInfo

/**
 * The friends flights store's loaded data: the stored user, their friends, and the active and
 * finished trips that the user added for friends.
 */
internal class UserWithFriendsFlights(
    val user: UserInfo,
    val friends: List<Any?>,
    val activeTrips: List<Any?>,
    val finishedTrips: List<Any?>,
)
