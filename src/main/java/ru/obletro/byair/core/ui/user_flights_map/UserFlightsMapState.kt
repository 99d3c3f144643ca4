/*
 * Turns a user's flight statistics into the state the flights map draws: each route becomes a
 * line, and each airport becomes a marker with its visit count. The fromMapStats factory is the
 * only builder here. It copies the enabled flag and the home airport through unchanged, and it
 * resolves the zoom point. All nested types are immutable data classes.
 */
package ru.obletro.byair.core.ui.user_flights_map

import androidx.compose.runtime.Stable
import ru.obletro.domain.location.LocationInfo
import ru.obletro.domain.user.UserMapStatsInfo

@Stable
data class UserFlightsMapState(
    val lines: List<UserFlightsMapLine>,
    val points: List<UserFlightsMapMarker>,
    val zoomPoint: LocationInfo,
    val enabled: Boolean,
    val homeAirport: LocationInfo?,
) {

    @Stable
    data class UserFlightsMapLine(
        val start: LocationInfo,
        val end: LocationInfo,
        val visits: Int,
    )

    @Stable
    data class UserFlightsMapMarker(
        val location: LocationInfo,
        val visits: Int,
    )

    companion object {

        /**
         * List order follows mapStats.points and the iteration order of airportsMap. Empty stats
         * give empty lines and points. Example: with zoomPoint null and a first route from A to B,
         * the map zooms to A.
         */
        fun fromMapStats(
            mapStats: UserMapStatsInfo,
            enabled: Boolean,
            zoomPoint: LocationInfo?,
            homeAirport: LocationInfo?,
        ) = UserFlightsMapState(
            lines = mapStats.points.map {
                UserFlightsMapLine(
                    start = it.departureLocation,
                    end = it.arrivalLocation,
                    visits = it.visitedCount,
                )
            },
            points = mapStats.airportsMap.map {
                UserFlightsMapMarker(
                    location = it.key,
                    visits = it.value,
                )
            },
            // Falls back to the first departure, then to a fixed map center
            zoomPoint = zoomPoint ?: mapStats.points.firstOrNull()
                ?.departureLocation ?: LocationInfo(41.392638, 2.057617),
            enabled = enabled,
            homeAirport = homeAirport,
        )
    }
}
