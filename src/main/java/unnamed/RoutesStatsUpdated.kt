package unnamed

import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes.UserFlightStatsFullRoutesVm
import ru.obletro.domain.user.UserFlightFullRoutesStatsInfo
import ru.obletro.domain.user.UserFlightFullRoutesStatsPartInfo
import ru.obletro.uikit.components.filters_list.AppFiltersListState

/**
 * The routes stats screen's rows for the year the view model has selected: the year filters (all
 * years, then each year of the stats), the routes' count and one row per route of that year (its
 * share of the flights and its flights' count). A year the stats don't hold shows no routes.
 */
class RoutesStatsUpdated(
    private val vm: UserFlightStatsFullRoutesVm,
    private val info: UserFlightFullRoutesStatsInfo,
    private val part: UserFlightFullRoutesStatsPartInfo?,
) : (RoutesState) -> RoutesState {

    override fun invoke(state: RoutesState): RoutesState {
        val selected = vm.selectedYear
        val years = yearFilterOptions(selected, info.years.map { it.year })
        val routes = part?.info?.list.orEmpty()
        return state.copy(
            routes = buildList {
                add(FilterListItem.SpacerItem(8))
                add(FilterListItem.YearsItem(AppFiltersListState(years)))
                add(FilterListItem.SpacerItem(16))
                add(FilterListItem.HeaderItem((part?.info?.totalCount ?: 0).toString()))
                routes.forEach {
                    add(FilterListItem.SpacerItem(8))
                    add(
                        FilterListItem.RouteItem(
                            FlightStatsRouteState(it.id, it.from, it.to, it.percent, it.flightsReference.count.toString())
                        )
                    )
                }
                add(FilterListItem.SpacerItem(16))
            }
        )
    }
}
