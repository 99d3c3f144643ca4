/*
 * Loads the user's full flight stats, turns them into route stats and shows the slice for the
 * selected year. The init block starts a collection of the stats use case. Each success is cached
 * in statsInfo and pushed to the UI as RoutesStatsUpdated for the current selectedYear. View
 * events either navigate, launch actions, or re-slice the cached statsInfo. A filter change never
 * refetches, and route clicks use the same year slice the UI was given.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes

import kotlinx.coroutines.launch
import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes.data.UserFlightStatsFullRoutesViewOutEvent
import ru.obletro.domain.user.UserFlightFullRoutesStatsInfo
import ru.obletro.domain.user.UserFlightFullStatsInfo
import ru.obletro.domain.user.toRoutesFullStats
import ru.obletro.i_flight_stats.use_case.GetUserFlightFullStatsUseCase
import unnamed.AirportListState
import unnamed.AppDeps
import unnamed.RequestType
import unnamed.ViewModelEvent
import unnamed.FilterItemState
import unnamed.LoadRouteFlightsAction
import unnamed.LoadingRoutesAction
import unnamed.RequestResult
import unnamed.RoutesInitEvent
import unnamed.RoutesState
import unnamed.RoutesStateBuilder
import unnamed.RoutesStatsHelper
import unnamed.RoutesStatsUpdated
import unnamed.navigateBack

class UserFlightStatsFullRoutesVm(
    deps: AppDeps,
    params: UserFlightStatsFullRoutesRoute.RouteParams,
    val stateBuilder: RoutesStateBuilder,
    val getFullStatsUseCase: GetUserFlightFullStatsUseCase,
) : BaseAppVm<RoutesState, ViewModelEvent>(
    initialState = stateBuilder.build(),
    deps
) {
    /**
     * Stays null until the first successful result, so route clicks and filter changes cannot
     * update the screen before then.
     */
    var statsInfo: UserFlightFullRoutesStatsInfo? = null

    /**
     * Starts from the route params and is replaced on every FilterChanged event.
     */
    var selectedYear: FilterItemState = params.selectedYear

    init {
        trackEvents(RoutesInitEvent())
        launch {
            // Collects every emission, so a later success overwrites statsInfo and refreshes the
            // state for whatever year is selected at that moment.
            getFullStatsUseCase(
                GetUserFlightFullStatsUseCase.Params(request = RequestType.Default)
            ).collect {
                // Any result other than Success leaves statsInfo and the state unchanged.
                when (it) {
                    is RequestResult.Success -> {
                        val state: AirportListState<UserFlightFullStatsInfo> = it.data
                        statsInfo = state.data.toRoutesFullStats()
                        // The let skips the update if the conversion left statsInfo null.
                        statsInfo?.let { info ->
                            val routesStats = RoutesStatsHelper.findPartInfo(info, selectedYear)
                            updateState(RoutesStatsUpdated(this@UserFlightStatsFullRoutesVm, info, routesStats))
                        }
                    }

                    else -> {}
                }

            }
        }
    }

    fun onViewEvent(event: UserFlightStatsFullRoutesViewOutEvent) {
        when (event) {
            is UserFlightStatsFullRoutesViewOutEvent.BackClicked -> {
                launchSafe { deps.router.navigateBack(true) }
            }

            is UserFlightStatsFullRoutesViewOutEvent.ReloadClicked -> {
                launchSafe(LoadingRoutesAction(this))
            }

            is UserFlightStatsFullRoutesViewOutEvent.RouteClicked -> {
                statsInfo?.let { stats ->
                    val routesStats = RoutesStatsHelper.findPartInfo(stats, selectedYear)
                    // If no part matches the year or no route has the clicked id, route is null
                    // and nothing is launched.
                    val route = (routesStats?.info?.list?.find { route ->
                        event.id == route.id
                    })
                    if (route != null) {
                        launchSafe(LoadRouteFlightsAction(route.flightsReference, this, route))
                    }
                }
            }

            is UserFlightStatsFullRoutesViewOutEvent.FilterChanged -> {
                // When isAllYears is true, event.year is ignored and the all-years option is used;
                // otherwise the specific year from the event is wrapped.
                val year = if (event.isAllYears) {
                    FilterItemState.SelectedFilterOption
                } else {
                    FilterItemState.SelectedYearSpecific(event.year)
                }
                // Assigned before the null check, so a filter picked before data arrives still
                // applies when the first success is sliced.
                selectedYear = year
                statsInfo?.let { info ->
                    val routesStats = RoutesStatsHelper.findPartInfo(info, year)
                    updateState(RoutesStatsUpdated(this, info, routesStats))
                }
            }
        }
    }
}
