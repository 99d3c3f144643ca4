package unnamed

import android.os.Bundle
import org.koin.core.module.Module
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airports.SelectTipCategoryRoute
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airports.UserFlightStatsFullAirportsVm

/**
 * The airports stats screen's definitions (AirportsFeature): its view model lives in the screen's
 * scope, made from the params in the route's bundle.
 */
class AirportsStatsModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<UserFlightStatsFullAirportsVm> {
            scoped { (args: Bundle?) ->
                UserFlightStatsFullAirportsVm(get(), SelectTipCategoryRoute.paramsFrom(args!!), AirportsStateBuilder(), get())
            }
        }
    }
}
