/*
 * State transform that ignores the incoming state and returns a freshly built full-map state from
 * the captured map statistics, the user location and the location params.
 */
package unnamed

import ru.obletro.byair.features.flight_stats.user_flight_stats_full_map.UserFlightStatsFullMapVm
import ru.obletro.domain.user.UserMapStatsInfo

class FullMapStatsLambda(
    val vm: UserFlightStatsFullMapVm,
    val mapStats: UserMapStatsInfo
) : Function1<UserFlightStatsFullMapState, Any?> {
    override fun invoke(p1: UserFlightStatsFullMapState): Any? {
        return vm.stateBuilder.build(
            mapStats,
            vm.userLocation,
            vm.params.locationInfo
        )
    }
}
