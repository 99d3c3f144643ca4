/*
 * Wraps a user's flight route points and derives a per-location visit total from them; neither
 * form of storage keeps the totals, which are rebuilt from the points on each construction.
 */
package ru.obletro.domain.user

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import ru.obletro.domain.location.LocationInfo

@Parcelize
@Serializable
data class UserMapStatsInfo(
    val points: List<UserMapStatsPointInfo>,
) : Parcelable {

    // Visit counts summed per airport, counting both departures and arrivals
    @IgnoredOnParcel
    @Transient
    val airportsMap: Map<LocationInfo, Int> = points
        .flatMap {
            // A point from A to B with count 3 adds 3 to A and 3 to B; a point whose departure
            // equals its arrival adds 6 there.
            listOf(
                it.departureLocation to it.visitedCount,
                it.arrivalLocation to it.visitedCount,
            )
        }
        .groupingBy { it.first }
        .fold(0) { acc, pair -> acc + pair.second }

    companion object {
        /**
         * Points are ordered by departure latitude and longitude, then arrival latitude and
         * longitude; equal points keep their input order, while the plain constructor leaves order
         * untouched.
         */
        fun fromPoints(points: List<UserMapStatsPointInfo>) = UserMapStatsInfo(
            points = points.sortedWith(
                compareBy(
                    { it.departureLocation.latitude },
                    { it.departureLocation.longitude },
                    { it.arrivalLocation.latitude },
                    { it.arrivalLocation.longitude },
                )
            )
        )
    }
}
