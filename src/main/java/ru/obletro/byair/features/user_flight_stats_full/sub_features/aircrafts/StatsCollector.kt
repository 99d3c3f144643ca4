/*
 * Takes each value a flow emits and reads it as a request result holding full flight stats. On
 * success it converts that result to aircraft stats, stores them on the view model, and pushes a
 * content state for the view model's current filter.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.aircrafts

import kotlinx.coroutines.flow.FlowCollector

import ru.obletro.domain.user.UserFlightFullStatsInfo
import ru.obletro.domain.user.toAircraftsFullStats

import unnamed.RequestResult
import unnamed.Wrapper
import unnamed.partInfoFor

internal class StatsCollector <T>(private val vm: UserFlightStatsFullAircraftsVm) : FlowCollector<T> {
   @Suppress("unchecked_cast")
   override suspend fun emit(value: T) {
      // A value that is not a RequestResult makes this cast throw.
      val result = value as RequestResult<Wrapper<UserFlightFullStatsInfo>>
      if (result is RequestResult.Success) {
         val info = result.data.value.toAircraftsFullStats()
         // This is stored even when it is null, so a later filter change finds no stats and leaves
         // the state as it is.
         vm.statsInfo = info
         if (info != null) {
            vm.updateState(info.partInfoFor(vm.filterItem).toAircraftsContentState(vm, info))
         }
      }
   }
}
