package unnamed

import android.os.Bundle
import org.koin.core.module.Module
import ru.obletro.byair.features.flight_stats.user_flight_stats_full_map.UserFlightStatsFullMapScreen
import ru.obletro.byair.features.flight_stats.user_flight_stats_full_map.UserFlightStatsFullMapVm
import ru.obletro.i_flight_stats.use_case.GetUserMapStatsUseCase

/**
 * The full stats map screen's definitions (UserFlightStatsFullMapFeature): its view model lives in
 * the screen's scope, made from the params in the route's bundle, with the user's location (as the
 * airports screens take it) and the map stats' use case as its fallback source.
 */
class UserFlightStatsFullMapModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<UserFlightStatsFullMapVm> {
            scoped<UserLocationDelegate> { UserLocationDelegateImpl(get()) }
            scoped { (args: Bundle?) ->
                UserFlightStatsFullMapVm(
                    get(),
                    UserFlightStatsFullMapScreen.getParams(args!!),
                    UserFlightStatsFullMapStateBuilder(),
                    get(),
                    get(),
                    GetUserMapStatsUseCase(get()),
                )
            }
        }
    }
}
