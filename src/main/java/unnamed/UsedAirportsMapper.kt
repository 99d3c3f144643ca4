package unnamed

import ru.obletro.domain.user.UserMapStatsInfo

/**
 * The routes of the user's map stats, one for each point, in the points' order.
 */
fun UserMapStatsInfo.mapToUsedAirports(): List<FlightRouteInput> = points.map {
    FlightRouteInput(
        null,
        it.departureLocation.latitude,
        it.departureLocation.longitude,
        null,
        it.arrivalLocation.latitude,
        it.arrivalLocation.longitude,
        it.visitedCount,
    )
}
