package unnamed

import org.koin.core.module.Module
import ru.obletro.byair.features.user_flight_stats_full.sub_features.airlines.UserFlightStatsFullAirlinesRoute
import ru.obletro.byair.features.user_flight_stats_full.sub_features.airlines.UserFlightStatsFullAirlinesVm

/**
 * The airlines stats screen's definitions (AirlinesFeature): its view model lives in the screen's
 * scope, made from the route's params; what it takes from outside the feature is FeatureDepsImpl.
 */
class AirlinesModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<UserFlightStatsFullAirlinesVm> {
            scoped { (params: UserFlightStatsFullAirlinesRoute.CommonBottomSheetInfoParams) ->
                UserFlightStatsFullAirlinesVm(get(), params, UserFlightStatsFullAirlinesStateBuilder(), get(), FeatureDepsImpl())
            }
        }
    }
}
