/*
 * A route record with an id, from and to strings, a percent value and a flights reference, which
 * can be passed as a Parcelable or serialized.
 */
package ru.obletro.domain.user

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class UserFlightFullStatsRouteInfo(
    val id: Long,
    val from: String,
    val to: String,
    val percent: Float,
    val flightsReference: UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference,
) : Parcelable
