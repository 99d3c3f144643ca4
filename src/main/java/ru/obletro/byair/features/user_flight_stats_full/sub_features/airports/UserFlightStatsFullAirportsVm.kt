/*
 * View model for the airports statistics screen. It starts loading the full flight stats once,
 * when it is created, and keeps the last converted result and the chosen filter part.
 * StatsCollector writes statsInfo and calls updateState. Both the load path and filter changes
 * rebuild the state through StatsLoadedAction from those same two fields.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.airports

import kotlinx.coroutines.launch
import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.domain.user.UserFlightFullAirportsStatsInfo
import ru.obletro.i_flight_stats.use_case.GetUserFlightFullStatsUseCase
import ru.obletro.uikit.TextSource
import unnamed.AirportsScreenState
import unnamed.AirportsStateBuilder
import unnamed.AppToolbarConfig
import unnamed.BackClickAction
import unnamed.FeatureDeps
import unnamed.FilterItem
import unnamed.InitEvent
import unnamed.LoadingState
import unnamed.OpenAirportAction
import unnamed.StatsLoadMode
import unnamed.StatsLoadedAction
import unnamed.StatsPartResolver
import unnamed.UserFlightStatsFullAirportsViewOutEvent
import unnamed.AppDeps as VmDeps
import unnamed.ViewModelEvent

public class UserFlightStatsFullAirportsVm(
  deps: VmDeps,
  params: AirportsScreenArgs.CommonBottomSheetInfoParams,
  public val stateBuilder: AirportsStateBuilder,
  public val getFullStatsUseCase: GetUserFlightFullStatsUseCase,
  public val featureDeps: FeatureDeps
) : BaseAppVm<AirportsScreenState, ViewModelEvent>(
    scopeHolder =  deps,
    initState = AirportsScreenState(
      toolbarConfig = AppToolbarConfig(
        titleStringSource = TextSource.ResourceIdSource(id = 2131952006),
      ),
      loadingState = LoadingState.LOADING,
      airItems = listOf(),
    ),
  ) {
  /**
   * This stays null until the first successful conversion. While it is null, airport clicks do
   * nothing and a filter change only stores the part.
   */
  public var statsInfo: UserFlightFullAirportsStatsInfo? = null

  /**
   * Starts from the screen arguments and is read again by the collector, so a filter chosen before
   * loading finishes still applies to the first result.
   */
  public var selectedPart: FilterItem = params.selectedPart

  init {
    sendEvent(InitEvent())
    // Each emission is handled by StatsCollector.
    launch {
      getFullStatsUseCase(GetUserFlightFullStatsUseCase.Params(StatsLoadMode.Default))
        .collect(StatsCollector(this@UserFlightStatsFullAirportsVm))
    }
  }

  public fun onViewEvent(event: UserFlightStatsFullAirportsViewOutEvent) {
    when (event) {
      is UserFlightStatsFullAirportsViewOutEvent.BackClick -> {
        launchInVm(BackClickAction(this, null))
      }

      is UserFlightStatsFullAirportsViewOutEvent.AirportClick -> {
        // The airport is searched only within the part now selected. An id that is not in that
        // list gives null, and the click is ignored.
        val airport = statsInfo
          ?.let { StatsPartResolver.resolveCommonBottomSheet(it, selectedPart) }
          ?.info
          ?.list
          ?.firstOrNull { it.id == event.airportId }
        if (airport != null) {
          launchInVm(OpenAirportAction(airport, this, null))
        }
      }

      is UserFlightStatsFullAirportsViewOutEvent.FilterSelected -> {
        // Remember the chosen part, then redraw the already loaded stats for it
        val part = if (event.isAll) FilterItem.All else FilterItem.Value(event.value)
        selectedPart = part
        statsInfo?.let { info ->
          val partInfo = StatsPartResolver.resolveCommonBottomSheet(info, part)
          updateState(StatsLoadedAction(this, info, partInfo))
        }
      }
    }
  }
}
