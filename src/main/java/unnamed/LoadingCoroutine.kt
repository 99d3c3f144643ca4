package unnamed

import ru.obletro.byair.features.user_flight_stats_full.sub_features.airlines.UserFlightStatsFullAirlinesVm
import ru.obletro.domain.user.toAirlinesFullStats
import ru.obletro.i_flight_stats.use_case.GetUserFlightFullStatsUseCase

/**
 * The airlines stats screen's reload: loads the stats again as the view model's first load does
 * and shows the selected year's airlines of each success.
 */
class LoadingCoroutine(
    private val vm: UserFlightStatsFullAirlinesVm,
) : suspend () -> Unit {

    override suspend fun invoke() {
        vm.getFullStatsUseCase(GetUserFlightFullStatsUseCase.Params(request = RequestType.Default)).collect {
            if (it is RequestResult.Success) {
                val stats = it.data.data.toAirlinesFullStats()
                vm.airlinesStats = stats
                vm.updateState(StatsStateUpdate(vm, stats, stats.findStatsPart(vm.selection)))
            }
        }
    }
}
