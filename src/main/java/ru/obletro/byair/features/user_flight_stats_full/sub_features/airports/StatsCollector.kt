/*
 * Receives the results of the full-stats request. On success it converts them to airport
 * statistics, stores them on the view model and pushes a loaded state for the filter part
 * currently selected. Any other result is ignored, so the loading state stays unchanged.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.airports

import kotlinx.coroutines.flow.FlowCollector
import ru.obletro.domain.user.UserFlightFullStatsInfo
import ru.obletro.domain.user.toAirportsFullStats
import unnamed.RequestResult
import unnamed.StatsLoadedAction
import unnamed.StatsPartResolver
import unnamed.Wrapper

internal class StatsCollector(
  private val vm: UserFlightStatsFullAirportsVm,
) : FlowCollector<RequestResult<Wrapper<UserFlightFullStatsInfo>>> {
  public override suspend fun emit(`value`: RequestResult<Wrapper<UserFlightFullStatsInfo>>) {
    when (`value`) {
      is RequestResult.Success -> {
        val info = value.data.data.toAirportsFullStats()
        vm.statsInfo = info
        // If the conversion returns null, the stored stats are cleared but the screen state is
        // left as it was.
        if (info != null) {
          val partInfo = StatsPartResolver.resolveCommonBottomSheet(info, vm.selectedPart)
          vm.updateState(StatsLoadedAction(vm, info, partInfo))
        }
      }

      else -> {
      }
    }
  }
}
