/*
 * Pairs a year with a UserFlightFullStatsCountriesInfo value; @Parcelize generates its Parcel
 * writing and reading code.
 */
package ru.obletro.domain.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserFlightFullStatsYearsPartCountriesInfo(
    val year: Int,
    val info: UserFlightFullStatsCountriesInfo,
) : Parcelable
