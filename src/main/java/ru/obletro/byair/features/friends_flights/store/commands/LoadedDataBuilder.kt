/*
 * Assembles LoadedData from the user info, the connected friends and two lists of trip purpose
 * types. The first list becomes purposes1Types and the second becomes purposes2Types.
 */
package ru.obletro.byair.features.friends_flights.store.commands

import unnamed.ConnectedFriend
import unnamed.LoadedData
import unnamed.TripPurposeType
import unnamed.UserInfo

fun buildLoadedData(
    userInfo: UserInfo,
    friends: List<ConnectedFriend>,
    firstTypes: List<TripPurposeType>,
    secondTypes: List<TripPurposeType>,
): LoadedData = LoadedData(
    hasAuth = userInfo.hasAuth,
    isSubscriber = userInfo.isSubscriber,
    friends = friends,
    purposes1Types = firstTypes,
    purposes2Types = secondTypes,
)
