/*
 * One country entry in flight statistics, linking its id, name and flag to a flights reference;
 * serializable and Parcelable.
 */
package ru.obletro.domain.user

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class UserFlightFullStatsRegionCountryInfo(
    val id: Long,
    val name: String,
    val flag: String,
    val flightsReference: UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference
): Parcelable
