/*
 * Handles each emission of the full-stats flow for the routes screen. Only successful results are
 * used: the payload is converted to routes stats and stored on the view model. When those stats
 * exist, they are narrowed by the view model's current filter and passed to updateState.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.routes

import kotlinx.coroutines.flow.FlowCollector
import ru.obletro.domain.user.UserFlightFullStatsInfo
import ru.obletro.domain.user.toRoutesFullStats
import unnamed.RequestResult
import unnamed.RoutesStateUpdate
import unnamed.RoutesStatsSelector
import unnamed.Wrapper

// Stores loaded stats in the vm and refreshes the state for the current filter.
class StatsCollector<T>(
    private val vm: UserFlightStatsFullRoutesVm
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val requestResult = value as RequestResult<*>
        if (requestResult is RequestResult.Success<*>) {
            // The success payload is unwrapped from Wrapper and may be null, and toRoutesFullStats
            // is called on that nullable value.
            val data = (requestResult.data as Wrapper<*>).value as UserFlightFullStatsInfo?
            val statsInfo = data.toRoutesFullStats()
            // This is assigned even when null, so a success without data drops earlier stats, and
            // later filter changes and route clicks then return early.
            vm.statsInfo = statsInfo
            if (statsInfo != null) {
                // The filter is read at emit time, so a filter chosen before loading finished is
                // applied here.
                val filtered = RoutesStatsSelector.select(
                    statsInfo,
                    vm.routeFilter
                )
                vm.updateState(
                    RoutesStateUpdate(
                        vm = vm,
                        statsInfo = statsInfo,
                        stat = filtered
                    )
                )
            }
        }
    }
}
