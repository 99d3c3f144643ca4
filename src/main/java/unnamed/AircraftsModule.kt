package unnamed

import org.koin.core.module.Module
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.aircrafts.UserFlightStatsFullAircraftsRoute
import ru.obletro.byair.features.user_flight_stats_full.sub_features.aircrafts.UserFlightStatsFullAircraftsVm

/**
 * The aircrafts stats screen's definitions (AircraftsFeature): its view model lives in the
 * screen's scope, made from the route's params.
 */
class AircraftsModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<UserFlightStatsFullAircraftsVm> {
            scoped { (params: UserFlightStatsFullAircraftsRoute.RouteParams) ->
                UserFlightStatsFullAircraftsVm(get(), params, get())
            }
        }
    }
}
