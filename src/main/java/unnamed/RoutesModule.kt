package unnamed

import org.koin.core.module.Module
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes.UserFlightStatsFullRoutesRoute
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes.UserFlightStatsFullRoutesVm

/**
 * The routes stats screen's definitions (RoutesFeature): its view model lives in the screen's
 * scope, made from the route's params.
 */
class RoutesModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<UserFlightStatsFullRoutesVm> {
            scoped { (params: UserFlightStatsFullRoutesRoute.RouteParams) ->
                UserFlightStatsFullRoutesVm(get(), params, RoutesStateBuilder(), get())
            }
        }
    }
}
