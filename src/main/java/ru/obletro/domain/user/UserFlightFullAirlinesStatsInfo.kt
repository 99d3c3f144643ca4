/*
 * Holds airline flight stats as one all-time part plus a list of yearly parts, all Parcelable.
 */
package ru.obletro.domain.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserFlightFullAirlinesStatsInfo(
    val allTime: UserFlightFullAirlinesStatsPartInfo,
    val years: List<UserFlightFullAirlinesStatsPartInfo>,
) : Parcelable
