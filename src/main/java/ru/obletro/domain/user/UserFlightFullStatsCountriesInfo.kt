/*
 * Holds a user's country flight statistics, which can be passed as a Parcelable or serialized, and
 * finds a country by id across all regions.
 */
package ru.obletro.domain.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class UserFlightFullStatsCountriesInfo(
    val visitedCountries: Int,
    val totalCountries: Int,
    val percentage: Int,
    val regions: List<UserFlightFullStatsRegionInfo>,
    val topVisited: List<UserFlightFullStatsRegionCountryInfo>,
    val hasMore: Boolean,
    val flags: List<String>,
) : Parcelable {
    /**
     * Flattens each region's countries in list order and returns the first id match, so a
     * duplicate id yields the earliest; returns null if none match or regions is empty.
     */
    fun findCountryOrNull(id: Long) = regions
        .flatMap { it.countries }
        .firstOrNull { it.id == id }
}
