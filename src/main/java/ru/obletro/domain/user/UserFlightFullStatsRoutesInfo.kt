package ru.obletro.domain.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The user's routes, the most flown first; topVisited holds the first few, hasMore tells whether
 * the list goes beyond them.
 */
@Serializable
@Parcelize
data class UserFlightFullStatsRoutesInfo(
    val list: List<UserFlightFullStatsRouteInfo>,
    val topVisited: List<UserFlightFullStatsRouteInfo>,
    val hasMore: Boolean,
    val totalCount: Int = list.size,
) : Parcelable
