/*
 * Pairs a year number with its aircraft stats; Parcelize generates the Parcel code.
 */
package ru.obletro.domain.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserFlightFullAircraftsStatsPartInfo(
    val year: Int,
    val info: UserFlightFullStatsAircraftsInfo,
) : Parcelable
