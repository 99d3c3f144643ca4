/*
 * Holds a serializable snapshot of a user's flight statistics for sharing: profile fields, an
 * issue date, an all-time Part and a list of per-year Parts. Callers get a Part from
 * findPartForYearOrNull, where a null year means the all-time Part. A Part can return its route
 * map points as sorted pairs whose direction does not matter. The same routes then give the same
 * list whatever their flight direction or input order.
 */
package ru.obletro.domain.user

import java.time.LocalDate
import kotlinx.serialization.Serializable
import ru.obletro.domain.common.MeasureUnit
import ru.obletro.domain.location.LocationInfo
import ru.obletro.domain.serializer.DomainLocalDateSerializer

@Serializable
data class UserFlightStatsShareInfo(
    val byAirId: String,
    @Serializable(with = DomainLocalDateSerializer::class)
    val issuedAt: LocalDate,
    val displayName: String?,
    val homeAirportCode: String?,
    val avatarUrl: String?,
    val flyingSince: Int,
    val allTime: Part,
    val years: List<Part>,
) {

    /**
     * A null year returns allTime. Otherwise this returns the first Part whose year matches, or
     * null when no Part has that year.
     */
    fun findPartForYearOrNull(year: Int?): Part? {
        return if (year == null) {
            allTime
        } else {
            years.find { it.year == year }
        }
    }

    @Serializable
    data class Countries(
        val count: Int,
        val flags: List<String>,
    )

    @Serializable
    @Suppress("MagicNumber")
    data class TopYear(
        val year: Int,
        val flights: Int,
        @Suppress("SpellCheckingInspection")
        val flightsByMonth: Map<Int, Int>,
    )

    @Serializable
    @Suppress("TooManyFunctions")
    data class Part(
        val year: Int,
        val flights: Int,
        @Suppress("SpellCheckingInspection")
        val totalDistance: MeasureUnit.DistanceUnit,
        val airportsCount: Int,
        val airlinesCount: Int,
        val countries: Countries,
        val mapPoints: List<UserMapStatsPointInfo>,
        val worldPercentage: Float,
        val inAirMinutes: Int,
        val busiestMonth: UserStatsBusiestMonth,
        val busiestDay: UserStatsBusiestDayOfWeek,
        val flightsByDay: Map<Int, Int>,
        val topYears: List<TopYear>,
    ) {

        /**
         * Each route is first turned so its lower end by latitude, then longitude, comes first.
         * For example, (10,5)→(3,8) becomes (3,8),(10,5). The list is then sorted by all four
         * coordinates, so A→B and B→A give equal pairs. Duplicate routes are kept.
         */
        fun getCanonicalMapPoints(): List<Pair<LocationInfo, LocationInfo>> {
            return mapPoints
                .map {
                    val a = it.departureLocation
                    val b = it.arrivalLocation
                    if (compareLocations(a, b) <= 0) a to b else b to a
                }
                .sortedWith(
                    compareBy<Pair<LocationInfo, LocationInfo>> { it.first.latitude }
                        .thenBy { it.first.longitude }
                        .thenBy { it.second.latitude }
                        .thenBy { it.second.longitude }
                )
        }

        /**
         * Latitude decides the order, and longitude breaks a tie. The result is 0 only when both
         * coordinates compare equal.
         */
        private fun compareLocations(a: LocationInfo, b: LocationInfo): Int {
            val latitude = a.latitude.compareTo(b.latitude)
            return if (latitude != 0) latitude else a.longitude.compareTo(b.longitude)
        }
    }

    companion object {
        const val NoYear = 0

        const val TopYearsLimit = 3
    }
}
