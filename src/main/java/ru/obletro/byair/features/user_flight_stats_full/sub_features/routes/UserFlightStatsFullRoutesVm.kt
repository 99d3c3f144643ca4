/*
 * Holds the state of the full routes stats screen. On creation it starts collecting full flight
 * stats, and StatsCollector stores each result in statsInfo and builds a new state for
 * routeFilter. Filter changes and route clicks read the same two fields through
 * RoutesStatsSelector, so a clicked id is matched against the list that is currently shown. Until
 * stats arrive, both events do nothing beyond recording the filter. Reloading and opening a route
 * run as action blocks through launchAction.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.routes

import kotlinx.coroutines.launch
import ru.obletro.byair.R
import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.byair.features.user_flight_stats_full.sub_features.routes.data.UserFlightStatsFullRoutesViewOutEvent
import ru.obletro.domain.user.UserFlightFullRoutesStatsInfo
import ru.obletro.i_flight_stats.use_case.GetUserFlightFullStatsUseCase
import ru.obletro.uikit.TextSource
import unnamed.AppToolbarConfig
import unnamed.EmailTypeHolder
import unnamed.FilterItem
import unnamed.LoadingState
import unnamed.OpenRouteBlock
import unnamed.ReloadRoutesBlock
import unnamed.RoutesContentState
import unnamed.RoutesStateBuilder
import unnamed.RoutesStateUpdate
import unnamed.RoutesStatsSelector
import unnamed.RoutesVmHandler
import unnamed.StatsFeatureDeps
import unnamed.ViewModelEvent
import unnamed.AppDeps as VmDeps

class UserFlightStatsFullRoutesVm(
    deps: VmDeps,
    params: CommonBottomSheetInfoParams,
    val stateBuilder: RoutesStateBuilder,
    val getFullStatsUseCase: GetUserFlightFullStatsUseCase,
    val featureDeps: StatsFeatureDeps
) : BaseAppVm<RoutesContentState, ViewModelEvent>(
    RoutesContentState(
        toolbarConfig = AppToolbarConfig(
            title = TextSource.ResourceIdSource(R.string.user_flight_full_stats_route_toolbar_title)
        ),
        progress = LoadingState.Idle,
        items = emptyList()
    ),
    deps
) {

    /**
     * This is null until a successful load; StatsCollector writes it and onViewEvent reads it.
     */
    var statsInfo: UserFlightFullRoutesStatsInfo? = null
    var routeFilter: FilterItem

    init {
        // It is assigned before the load is launched, so the collector always finds a filter set.
        routeFilter = params.initialFilter
        registerHandler(
            RoutesVmHandler()
        )
        // Each emission of the use case flow for the default email type goes through
        // StatsCollector, which writes back into this view model.
        launch {
            getFullStatsUseCase.invoke(GetUserFlightFullStatsUseCase.Params(EmailTypeHolder.Default)).collect(
                StatsCollector(
                    vm = this@UserFlightStatsFullRoutesVm
                )
            )
        }
    }

    fun onViewEvent(event: UserFlightStatsFullRoutesViewOutEvent) {
        when(event) {
            is UserFlightStatsFullRoutesViewOutEvent.FilterChange -> {
                // With isAll set, the all-aircraft selection is used; otherwise the event value
                // becomes the aircraft model to filter by.
                routeFilter = if (event.isAll) {
                    FilterItem.AircraftFilterSelected
                } else {
                    FilterItem.Aircraft(model = event.value)
                }
                // The new filter is kept even before stats load, so StatsCollector applies it when
                // data arrives.
                val info = statsInfo ?: return
                val filtered = RoutesStatsSelector.select(info, routeFilter)
                updateState(RoutesStateUpdate(vm = this@UserFlightStatsFullRoutesVm, statsInfo = info, stat = filtered))
            }
            is UserFlightStatsFullRoutesViewOutEvent.Init -> launchAction(ReloadRoutesBlock(this@UserFlightStatsFullRoutesVm, null))
            is UserFlightStatsFullRoutesViewOutEvent.RouteClick -> {
                val statsInfo = statsInfo ?: return
                val filtered = RoutesStatsSelector.select(statsInfo, routeFilter) ?: return
                // The id is looked up only in the currently filtered selection, so a route hidden
                // by the filter, or a selection without a list, opens nothing.
                val item = filtered.info?.list?.firstOrNull { it.id == event.id } ?: return
                launchAction(OpenRouteBlock(item, this@UserFlightStatsFullRoutesVm, null))
            }
        }
    }

}
