/*
 * Drives the airlines stats screen. It starts in a loading state and requests full flight stats on
 * creation. StatsFlowCollector fills airlinesStats and pushes state updates. Filter changes and
 * airline taps combine that cached value with selection, so neither changes state until a load has
 * succeeded. Back navigation, reload and airline selection run as launched coroutines.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.airlines

import kotlinx.coroutines.launch
import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.domain.user.UserFlightFullAirlinesStatsInfo
import ru.obletro.i_flight_stats.use_case.GetUserFlightFullStatsUseCase
import ru.obletro.uikit.TextSource
import unnamed.RequestType
import unnamed.FeatureDeps
import unnamed.FilterItemState as FilterItem
import unnamed.ToolbarState as HeaderState
import unnamed.InitEvent
import unnamed.LoadingCoroutine
import unnamed.LoadState as LoadingState
import unnamed.SelectAirlineCoroutine
import unnamed.StatsStateUpdate
import unnamed.UserFlightStatsFullAirlinesState
import unnamed.UserFlightStatsFullAirlinesStateBuilder
import unnamed.UserFlightStatsFullAirlinesViewOutEvent
import unnamed.ViewModelEvent
import unnamed.AppDeps as VmDeps
import unnamed.findStatsPart
import unnamed.navigateBack

class UserFlightStatsFullAirlinesVm(
    deps: VmDeps,
    params: UserFlightStatsFullAirlinesRoute.CommonBottomSheetInfoParams,
    private val stateBuilder: UserFlightStatsFullAirlinesStateBuilder,
    val getFullStatsUseCase: GetUserFlightFullStatsUseCase,
    private val featureDeps: FeatureDeps,
) : BaseAppVm<UserFlightStatsFullAirlinesState, ViewModelEvent>(
    initialState = UserFlightStatsFullAirlinesState(
        header = HeaderState(TextSource.ResourceIdSource(2131952003)),
        loadingState = LoadingState.LoadingState,
        items = emptyList(),
    ),
    deps = deps,
) {
    /**
     * While this is null, FilterChanged and AirlineSelected return without touching state.
     */
    var airlinesStats: UserFlightFullAirlinesStatsInfo? = null
    /**
     * FilterChanged sets this before checking for stats. A year chosen before loading finishes is
     * therefore applied when StatsFlowCollector later reads it.
     */
    var selection: FilterItem = params.selection

    init {
        trackEvents(InitEvent())

        // The collector reads selection when each result arrives, not when collection starts.
        launch {
            getFullStatsUseCase(GetUserFlightFullStatsUseCase.Params(RequestType.Default))
                .collect(
                    StatsFlowCollector(
                        vm = this@UserFlightStatsFullAirlinesVm,
                    )
                )
        }
    }

    fun onViewEvent(event: UserFlightStatsFullAirlinesViewOutEvent) {
        when (event) {
            is UserFlightStatsFullAirlinesViewOutEvent.Back -> {
                launchSafe { deps.router.navigateBack(true) }
            }

            is UserFlightStatsFullAirlinesViewOutEvent.Load -> {
                launchSafe(LoadingCoroutine(vm = this))
            }

            is UserFlightStatsFullAirlinesViewOutEvent.FilterChanged -> {
                // When all is set, the all-years option is used and event.id is ignored.
                val newSelection = if (event.all) {
                    FilterItem.SelectedFilterOption
                } else {
                    FilterItem.SelectedYearSpecific(event.id)
                }

                selection = newSelection

                // Before stats exist, only the new selection is kept.
                val currentStats = airlinesStats ?: return
                val statsPart = currentStats.findStatsPart(newSelection)

                updateState(
                    StatsStateUpdate(
                        vm = this@UserFlightStatsFullAirlinesVm,
                        stats = currentStats,
                        part = statsPart,
                    )
                )
            }

            is UserFlightStatsFullAirlinesViewOutEvent.AirlineSelected -> {
                // Each missing link ends the event silently without launching anything: no stats,
                // no info on the part, or no entry whose id equals event.id.
                val statsPart = airlinesStats?.findStatsPart(selection) ?: return
                val entries = statsPart.info?.list
                val selectedEntry = entries?.firstOrNull { it.id == event.id } ?: return

                launchSafe(SelectAirlineCoroutine(vm = this, airline = selectedEntry))
            }
        }
    }
}
