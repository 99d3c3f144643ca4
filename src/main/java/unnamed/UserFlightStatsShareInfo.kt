/*
 * Holds serializable flight statistics for sharing, with an all-time part plus one part per year.
 * findYear picks one part, and mapPointPairs turns that part's routes into sorted coordinate
 * pairs.
 */
package unnamed

import java.time.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class UserFlightStatsShareInfo(
    val byAirId: String,
    @Serializable(with = LocalDateSerializer::class) val issuedAt: LocalDate,
    val displayName: String?,
    val homeAirportCode: String?,
    val avatarUrl: String?,
    val flyingSince: Int,
    val allTime: Part,
    val years: List<Part>,
) {

    /**
     * A null year gives allTime. Otherwise it gives the first entry in years whose year matches,
     * or null if none does; findYear(2019) with no 2019 entry returns null.
     */
    fun findYear(year: Int?): Part? {
        return if (year == null) {
            allTime
        } else {
            years.find { it.year == year }
        }
    }

    @Serializable
    data class Part(
        val year: Int,
        val flights: Int,
        val totalDistance: Distance,
        val airportsCount: Int,
        val airlinesCount: Int,
        val countries: Countries,
        val mapPoints: List<MapPointPair>,
        val worldPercentage: Float,
        val inAirMinutes: Int,
        val busiestMonth: BusiestMonth,
        val busiestDay: BusiestDay,
        val flightsByDay: Map<String, Int>,
        val topYears: List<TopYear>,
    ) {

        /**
         * Sorts by origin longitude, then origin latitude, then destination longitude and
         * latitude, so the same routes give the same order whatever their input order.
         */
        fun mapPointPairs(): List<Pair<LatLng, LatLng>> {
            return mapPoints
                .sortedWith(
                    compareBy<MapPointPair> { it.from.lon }
                        .thenBy { it.from.lat }
                        .thenBy { it.to.lon }
                        .thenBy { it.to.lat }
                )
                .map { it.from to it.to }
        }
    }

    @Serializable
    data class TopYear(
        val year: Int,
        val flights: Int,
        val flightsByMonth: Map<String, Int>,
    )

    @Serializable
    data class Countries(
        val count: Int,
        val flags: List<String>,
    )
}
