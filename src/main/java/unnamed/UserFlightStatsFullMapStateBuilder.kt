package unnamed

import android.location.Location
import ru.obletro.byair.core.ui.user_flights_map.UserFlightsMapState
import ru.obletro.domain.location.LocationInfo
import ru.obletro.domain.user.UserMapStatsInfo

/**
 * The full stats map's state: the camera starts at the point the screen was opened with, else at
 * the user's location, else where the map state puts it (the first departure).
 */
class UserFlightStatsFullMapStateBuilder {
    fun build(
        mapStatsInfo: UserMapStatsInfo,
        userLocation: Location?,
        initialCameraPoint: LocationInfo?,
    ): UserFlightStatsFullMapState = UserFlightStatsFullMapState(
        UserFlightsMapState.fromMapStats(
            mapStatsInfo,
            enabled = true,
            zoomPoint = initialCameraPoint ?: userLocation?.let { LocationInfo(it.latitude, it.longitude) },
            homeAirport = null,
        )
    )
}
