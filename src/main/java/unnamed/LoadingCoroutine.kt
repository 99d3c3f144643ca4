package unnamed

import ru.obletro.byair.features.user_flight_stats_full.sub_features.airlines.StatsFlowCollector
import ru.obletro.byair.features.user_flight_stats_full.sub_features.airlines.UserFlightStatsFullAirlinesVm
import ru.obletro.i_flight_stats.use_case.GetUserFlightFullStatsUseCase

/**
 * The airlines stats screen's reload: loads the stats again and collects them with the view
 * model's first-load collector.
 */
class LoadingCoroutine(
    private val vm: UserFlightStatsFullAirlinesVm,
) : suspend () -> Unit {

    override suspend fun invoke() {
        vm.getFullStatsUseCase(GetUserFlightFullStatsUseCase.Params(request = RequestType.Default))
            .collect(StatsFlowCollector(vm))
    }
}
