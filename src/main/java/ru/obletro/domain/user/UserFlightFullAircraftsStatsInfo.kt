/*
 * Holds aircraft flight stats as one all-time part plus a list of yearly parts, all Parcelable.
 */
package ru.obletro.domain.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserFlightFullAircraftsStatsInfo(
    val allTime: UserFlightFullAircraftsStatsPartInfo,
    val years: List<UserFlightFullAircraftsStatsPartInfo>,
) : Parcelable
