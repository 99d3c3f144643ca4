/*
 * Turns results of the full-stats request into airlines screen state. On success it unwraps the
 * payload, converts it to airline stats, caches them on the view model and pushes a state update
 * for the part matching the view model's current selection. Every other result is ignored.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.airlines

import kotlinx.coroutines.flow.FlowCollector
import ru.obletro.domain.user.UserFlightFullStatsInfo
import ru.obletro.domain.user.toAirlinesFullStats
import unnamed.RequestResult
import unnamed.StatsStateUpdate
import unnamed.Wrapper
import unnamed.findStatsPart

internal class StatsFlowCollector(
    private val vm: UserFlightStatsFullAirlinesVm,
) : FlowCollector<RequestResult<*>> {
    override suspend fun emit(value: RequestResult<*>) {
        when (value) {
            is RequestResult.Success -> {
                val rawStats = (value.data as Wrapper<*>).value
                val stats = (rawStats as UserFlightFullStatsInfo)
                    .toAirlinesFullStats()

                // Assigned before the null check, so a null conversion clears stats cached earlier
                // and the filter and airline events then return early.
                vm.airlinesStats = stats

                stats?.let {
                    val statsPart = stats.findStatsPart(vm.selection)

                    vm.updateState(
                        StatsStateUpdate(
                            vm = vm,
                            stats = stats,
                            part = statsPart,
                        )
                    )
                }
            }

            else -> Unit
        }
    }
}
