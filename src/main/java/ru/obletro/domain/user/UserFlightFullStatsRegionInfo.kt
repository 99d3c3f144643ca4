/*
 * A region record pairing an id and name with its country entries, which can be passed as a
 * Parcelable or serialized.
 */
package ru.obletro.domain.user

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class UserFlightFullStatsRegionInfo(
    val id: Long,
    val name: String,
    val countries: List<UserFlightFullStatsRegionCountryInfo>,
) : Parcelable
