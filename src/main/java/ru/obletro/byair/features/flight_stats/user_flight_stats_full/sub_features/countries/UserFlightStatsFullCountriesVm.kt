/*
 * Loads a user's full flight statistics once, keeps their per-year country breakdown, and maps the
 * part for the selected year into screen state. State starts with a toolbar, a loading state and
 * an empty list, and changes only on a successful load or a year change. Year changes re-map from
 * the cached data without a new request. Country clicks look the country up in that same cache
 * before opening its flights.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.countries

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.domain.user.UserFlightFullStatsYearsCountriesInfo
import ru.obletro.domain.user.toCountriesFullStats
import ru.obletro.i_flight_stats.use_case.GetUserFlightFullStatsUseCase
import ru.obletro.uikit.TextSource

import unnamed.AppDeps
import unnamed.RequestType
import unnamed.StatsContentMapper as ApplyCountriesStats
import unnamed.CountriesEventsRegistration
import unnamed.ViewModelEvent
import unnamed.FilterItemState
import unnamed.HandleActionClick
import unnamed.LoadState as LoadingState
import unnamed.OpenCountryFlights
import unnamed.RequestResult
import unnamed.ToolbarState
import unnamed.UserFlightStatsFullCountriesState
import unnamed.UserFlightStatsFullCountriesStateBuilder
import unnamed.UserFlightStatsFullCountriesViewOutEvent
import unnamed.findPartForYear

class UserFlightStatsFullCountriesVm(
    deps: AppDeps,
    params: UserFlightStatsFullCountriesRoute.Params,
    val stateBuilder: UserFlightStatsFullCountriesStateBuilder,
    private val getFullStatsUseCase: GetUserFlightFullStatsUseCase,
) : BaseAppVm<UserFlightStatsFullCountriesState, ViewModelEvent>(
    // initial state: toolbar with title resource, loading, no items
    UserFlightStatsFullCountriesState(
        ToolbarState(TextSource.ResourceIdSource(2131951981)),
        LoadingState.LoadingState,
        emptyList(),
    ),
    deps,
) {
    /**
     * Stays null until the first successful result. The handlers below return early while it is
     * null.
     */
    private var yearsCountriesInfo: UserFlightFullStatsYearsCountriesInfo? = null
    /**
     * Starts from the route params and is replaced on YearSelected. Each loader emission reads it,
     * so a year picked before data arrives is applied once data loads.
     */
    var selectedYear: FilterItemState = params.selectedYear

    init {
        trackEvents(CountriesEventsRegistration())
        // Every emission of the flow is handled, but only Success changes anything. Other results
        // leave the state as it was, initially loading.
        launch {
            getFullStatsUseCase(GetUserFlightFullStatsUseCase.Params(request = RequestType.Default))
                .collect(FlowCollector { value ->
                    if (value is RequestResult.Success) {
                        yearsCountriesInfo = value.data.data.toCountriesFullStats()
                        yearsCountriesInfo?.let {
                            val data = it.findPartForYear(selectedYear)
                            updateState { ApplyCountriesStats(this@UserFlightStatsFullCountriesVm, it, data, 0)(this) as UserFlightStatsFullCountriesState }
                        }
                    }
                })
        }
    }

    fun onViewEvent(event: UserFlightStatsFullCountriesViewOutEvent) {
        when (event) {
            is UserFlightStatsFullCountriesViewOutEvent.CountryClick -> {
                // Each missing step ends the click silently: no loaded data, no part for the
                // selected year, or no country with the clicked id.
                val yearsCountries = yearsCountriesInfo ?: return
                val stats = yearsCountries.findPartForYear(selectedYear)?.info ?: return
                val country = stats.findCountryOrNull(event.countryId) ?: return
                launchSafe(
                    OpenCountryFlights(country.flightsReference, this, country)
                )
            }

            is UserFlightStatsFullCountriesViewOutEvent.ActionClick -> {
                launchSafe(
                    HandleActionClick(this)
                )
            }

            is UserFlightStatsFullCountriesViewOutEvent.YearSelected -> {
                // isAllYears picks the all-years option; otherwise the event's year becomes a
                // specific-year filter.
                val selectedYear =
                    if (event.isAllYears) FilterItemState.SelectedFilterOption else FilterItemState.SelectedYearSpecific(
                        event.year
                    )
                // Stored before the null check so the choice survives when data is not loaded yet
                // and is used when it arrives.
                this.selectedYear = selectedYear
                val yearsCountriesInfo = yearsCountriesInfo ?: return
                // Unlike the click path, a null part for the year is passed on to the mapper as
                // is.
                val countriesStats = yearsCountriesInfo.findPartForYear(selectedYear)
                updateState { ApplyCountriesStats(this@UserFlightStatsFullCountriesVm, yearsCountriesInfo, countriesStats, 0)(this) as UserFlightStatsFullCountriesState }
            }
        }
    }
}
