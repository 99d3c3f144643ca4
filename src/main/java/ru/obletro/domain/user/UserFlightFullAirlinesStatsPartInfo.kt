/*
 * Pairs a year number with its airline stats; Parcelize generates the Parcel code.
 */
package ru.obletro.domain.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserFlightFullAirlinesStatsPartInfo(
    val year: Int,
    val info: UserFlightFullStatsAirlinesInfo,
) : Parcelable
