/*
 * View model for the airports statistics screen. It starts in a loading state with a fixed toolbar
 * title. On creation it records a screen-opened event and collects the full statistics flow. Each
 * successful result is converted and cached in airportsStats, then filtered by selectedYear into a
 * state update. View events either navigate or reload, or they reuse the cache. Year changes
 * rebuild the state from the cache without fetching again, and airport clicks look up items in the
 * current year's list.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airports

import kotlinx.coroutines.launch

import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airports.data.UserFlightStatsFullAirportsViewOutEvent
import ru.obletro.domain.user.UserFlightFullAirportsStatsInfo
import ru.obletro.domain.user.toAirportsFullStats
import ru.obletro.i_flight_stats.use_case.GetUserFlightFullStatsUseCase
import ru.obletro.uikit.TextSource

import unnamed.AirportsScreenOpenedEvent
import unnamed.AirportsStateBuilder
import unnamed.AppDeps
import unnamed.RequestType
import unnamed.ViewModelEvent
import unnamed.FilterItemState
import unnamed.LoadAirportFlights
import unnamed.LoadFullStats
import unnamed.LoadState as LoadingState
import unnamed.RequestResult
import unnamed.ToolbarState
import unnamed.UpdateAirportsState
import unnamed.UserFlightStatsFullAirportsState
import unnamed.airportsPartInfo
import unnamed.navigateBack

class UserFlightStatsFullAirportsVm(
    deps: AppDeps,
    params: SelectTipCategoryRoute.AddFlightNoteParams,
    private val stateBuilder: AirportsStateBuilder,
    val getFullStatsUseCase: GetUserFlightFullStatsUseCase
) : BaseAppVm<UserFlightStatsFullAirportsState, ViewModelEvent>(
    UserFlightStatsFullAirportsState(
        ToolbarState(TextSource.ResourceIdSource(2131951928)),
        LoadingState.LoadingState,
        emptyList()
    ),
    deps
) {

    /**
     * Stays null until the first successful result. Until then AirportClicked and YearSelected
     * change no screen state.
     */
    var airportsStats: UserFlightFullAirportsStatsInfo? =
        null

    var selectedYear: FilterItemState = params.selectedYear

    init {
        trackEvents(AirportsScreenOpenedEvent())
        // Every emission is checked, but only Success results are handled. Other results leave the
        // state as it was, which at first is the loading state.
        launch {
            getFullStatsUseCase.invoke(
                GetUserFlightFullStatsUseCase.Params(
                    RequestType.Default
                )
            ).collect {
                if (it is RequestResult.Success) {
                    airportsStats =
                        it.data.data.toAirportsFullStats()
                    // Reads the value just assigned, so the update uses this emission's data
                    // together with whatever year is selected at that moment.
                    airportsStats?.let { stats ->
                        updateState(
                            UpdateAirportsState(
                                this@UserFlightStatsFullAirportsVm,
                                stats,
                                stats.airportsPartInfo(selectedYear),
                            )
                        )
                    }
                }
            }
        }
    }

    fun onViewEvent(event: UserFlightStatsFullAirportsViewOutEvent) {
        when (event) {
            is UserFlightStatsFullAirportsViewOutEvent.BackClicked -> {
                launchSafe { deps.router.navigateBack(true) }
            }

            is UserFlightStatsFullAirportsViewOutEvent.Reload -> {
                launchSafe(LoadFullStats(this))
            }

            is UserFlightStatsFullAirportsViewOutEvent.AirportClicked -> {
                // The lookup searches only the list for the current selectedYear. An id missing
                // from that list does nothing, and if ids repeat the first match is used.
                airportsStats?.airportsPartInfo(selectedYear)?.info?.list?.let { list ->
                    list.firstOrNull { it.id == event.id}?.let { item ->
                        launchSafe(LoadAirportFlights(item.flightsReference, this, item))
                    }
                }
            }

            is UserFlightStatsFullAirportsViewOutEvent.YearSelected -> {
                // When isAll is set, event.year is ignored. Otherwise, for example, YearSelected
                // with year N gives SelectedYearSpecific(N).
                selectedYear = if (event.isAll) {
                    FilterItemState.SelectedFilterOption
                } else {
                    FilterItemState.SelectedYearSpecific(event.year)
                }
                // selectedYear is updated even when nothing has loaded yet, so a later success in
                // init filters by the new year.
                airportsStats?.let { stats ->
                    updateState(
                        UpdateAirportsState(
                            this,
                            stats,
                            stats.airportsPartInfo(selectedYear),
                        )
                    )
                }
            }
        }
    }
}
