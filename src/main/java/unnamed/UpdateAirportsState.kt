package unnamed

import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airports.UserFlightStatsFullAirportsVm
import ru.obletro.domain.user.UserFlightFullAirportsStatsInfo
import ru.obletro.domain.user.UserFlightFullAirportsStatsPartInfo
import ru.obletro.uikit.components.filters_list.AppFiltersListState

/**
 * The airports stats screen's rows for the view model's selected year: the year filters (all
 * years, then each year of the stats), the airports' count and one row per airport of that year.
 * A year the stats don't hold shows no airports.
 */
class UpdateAirportsState(
    private val vm: UserFlightStatsFullAirportsVm,
    private val info: UserFlightFullAirportsStatsInfo,
    private val part: UserFlightFullAirportsStatsPartInfo?,
) : (UserFlightStatsFullAirportsState) -> UserFlightStatsFullAirportsState {

    override fun invoke(state: UserFlightStatsFullAirportsState): UserFlightStatsFullAirportsState {
        val selected = vm.selectedYear
        val years = yearFilterOptions(selected, info.years.map { it.year })
        return state.copy(
            loadState = LoadState.Loaded,
            listItems = buildList {
                add(AirportsListItem.TextItem(8))
                add(AirportsListItem.FiltersItem(AppFiltersListState(years)))
                add(AirportsListItem.TextItem(16))
                add(AirportsListItem.HeaderItem((part?.info?.totalCount ?: 0).toString()))
                part?.info?.list.orEmpty().forEach {
                    add(AirportsListItem.TextItem(8))
                    add(AirportsListItem.AirportItem(it))
                }
                add(AirportsListItem.TextItem(16))
            }
        )
    }
}
