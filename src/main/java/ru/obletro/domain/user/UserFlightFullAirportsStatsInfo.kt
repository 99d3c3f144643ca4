/*
 * Holds airport flight stats as one all-time part plus a list of yearly parts, all Parcelable.
 */
package ru.obletro.domain.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserFlightFullAirportsStatsInfo(
    val allTime: UserFlightFullAirportsStatsPartInfo,
    val years: List<UserFlightFullAirportsStatsPartInfo>,
) : Parcelable
