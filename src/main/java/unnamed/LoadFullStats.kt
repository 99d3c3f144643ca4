package unnamed

import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airports.UserFlightStatsFullAirportsVm
import ru.obletro.domain.user.toAirportsFullStats
import ru.obletro.i_flight_stats.use_case.GetUserFlightFullStatsUseCase

/**
 * The airports stats screen's reload: loads the stats again as the view model's first load does
 * and shows the selected year's airports of each success.
 */
class LoadFullStats(
    private val vm: UserFlightStatsFullAirportsVm,
) : suspend () -> Unit {

    override suspend fun invoke() {
        vm.getFullStatsUseCase(GetUserFlightFullStatsUseCase.Params(request = RequestType.Default)).collect {
            if (it is RequestResult.Success) {
                val stats = it.data.data.toAirportsFullStats()
                vm.airportsStats = stats
                vm.updateState(UpdateAirportsState(vm, stats, stats.airportsPartInfo(vm.selectedYear)))
            }
        }
    }
}
