package unnamed

import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes.UserFlightStatsFullRoutesVm
import ru.obletro.domain.user.toRoutesFullStats
import ru.obletro.i_flight_stats.use_case.GetUserFlightFullStatsUseCase

/**
 * The routes stats screen's reload: loads the stats again as the view model's first load does and
 * shows the selected year's routes of each success.
 */
class LoadingRoutesAction(
    private val vm: UserFlightStatsFullRoutesVm,
) : suspend () -> Unit {

    override suspend fun invoke() {
        vm.getFullStatsUseCase(GetUserFlightFullStatsUseCase.Params(request = RequestType.Default)).collect {
            if (it is RequestResult.Success) {
                val info = it.data.data.toRoutesFullStats()
                vm.statsInfo = info
                vm.updateState(RoutesStatsUpdated(vm, info, RoutesStatsHelper.findPartInfo(info, vm.selectedYear)))
            }
        }
    }
}
