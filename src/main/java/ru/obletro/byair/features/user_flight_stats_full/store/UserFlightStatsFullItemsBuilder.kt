package ru.obletro.byair.features.user_flight_stats_full.store

import com.norraren.android.R
import ru.obletro.domain.location.LocationInfo
import ru.obletro.domain.user.UserFlightFullStatsInfo
import ru.obletro.domain.user.UserFlightFullStatsPartInfo
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.filters_list.AppFiltersListState
import unnamed.AirlineImageState
import unnamed.AnimatedIntFormatter
import unnamed.AppToolbarConfig
import unnamed.FilterItemState
import unnamed.FlightStatsAirlinesData
import unnamed.FlightStatsRouteState
import unnamed.FlightStatsState
import unnamed.RoutesContentState
import unnamed.TooltipState
import unnamed.UserFlightStatsFullAirlineState
import unnamed.UserFlightStatsItem
import unnamed.yearFilterOptions

/**
 * The full stats screen's data state for the selected year (all years, or one year of the stats):
 * the year filters (none when the stats hold no year), and the airlines and routes sections of
 * that year's part, each with its top airlines or routes and whether more stand behind "all".
 */
fun UserFlightFullStatsInfo.toDataState(
    toolbar: AppToolbarConfig,
    shareTooltip: TooltipState,
    selected: FilterItemState,
    homeAirport: LocationInfo?,
): FlightStatsState.DataState {
    val year = (selected as? FilterItemState.SelectedYearSpecific)?.year
    val years = years.map { it.year }
    return FlightStatsState.DataState(
        toolbar = toolbar,
        filter = if (years.isEmpty()) null else AppFiltersListState(yearFilterOptions(selected, years)),
        shareTooltip = shareTooltip,
        items = findYearOrAllTime(year).toItems(),
        selected = selected,
        stats = this,
        homeAirport = homeAirport,
    )
}

private fun UserFlightFullStatsPartInfo.toItems(): List<UserFlightStatsItem> {
    val airlinesTitle = TextSource.ResourceIdSource(R.string.stats_airlines_title)
    val routesTitle = TextSource.ResourceIdSource(R.string.routes)
    val airlines = FlightStatsAirlinesData(
        value = airlinesInfo.totalCount,
        formatter = AnimatedIntFormatter(),
        canShare = airlinesInfo.totalCount > 0,
        showAirlines = airlinesInfo.topVisited.takeIf { it.isNotEmpty() }?.let { top ->
            FlightStatsAirlinesData.Airlines(
                top.map {
                    UserFlightStatsFullAirlineState(
                        it.id,
                        AirlineImageState(it.image),
                        it.name,
                        it.flightsReference.count.toString(),
                    )
                },
                airlinesInfo.hasMore,
            )
        },
    )
    val routes = RoutesContentState(
        counter = AnimatedIntFormatter(),
        count = routesInfo.totalCount,
        routes = routesInfo.topVisited.takeIf { it.isNotEmpty() }?.let { top ->
            RoutesContentState.Routes(
                top.map { FlightStatsRouteState(it.id, it.from, it.to, it.percent, it.flightsReference.count.toString()) },
                routesInfo.hasMore,
            )
        },
        showAllDetailedInfoLabel = routesInfo.totalCount > 0,
    )
    return listOf(
        UserFlightStatsItem.Airlines(airlinesTitle, airlinesTitle, airlines),
        UserFlightStatsItem.Spacer(),
        UserFlightStatsItem.Routes(routesTitle, routesTitle, routes),
    )
}
