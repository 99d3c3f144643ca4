package ru.obletro.byair.features.user_flight_stats_full.store

import android.content.res.Resources
import com.norraren.android.R
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.common.ui.UserFlightStatsFullVisitedInfoUiState
import ru.obletro.domain.location.LocationInfo
import ru.obletro.domain.user.UserFlightFullStatsInfo
import ru.obletro.domain.user.UserFlightFullStatsPartInfo
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.filters_list.AppFiltersListState
import unnamed.AirlineImageState
import unnamed.AirportsExtra
import unnamed.AnimatedIntFormatter
import unnamed.AppToolbarConfig
import unnamed.CountryStatsState
import unnamed.FilterItemState
import unnamed.FlightStatsAirlinesData
import unnamed.FlightStatsCountriesData
import unnamed.FlightStatsRouteState
import unnamed.FlightStatsState
import unnamed.FlightStatsTop
import unnamed.NumberFormatter
import unnamed.RoutesContentState
import unnamed.TooltipState
import unnamed.UserFlightStatsFullAirlineAllianceData
import unnamed.UserFlightStatsFullAirlineAllianceListItem
import unnamed.UserFlightStatsFullAirlineState
import unnamed.UserFlightStatsFullAirportsData
import unnamed.UserFlightStatsItem
import unnamed.UserFlightStatsRegionInfoComparator
import unnamed.yearFilterOptions

/**
 * The full stats screen's data state for the selected year (all years, or one year of the stats):
 * the year filters (none when the stats hold no year), and the airports, countries, airlines,
 * alliance (when the stats have one) and routes sections of that year's part, each with its top
 * entries and whether more stand behind "all".
 */
fun UserFlightFullStatsInfo.toDataState(
    resources: Resources,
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
        items = findYearOrAllTime(year).toItems(resources),
        selected = selected,
        stats = this,
        homeAirport = homeAirport,
    )
}

private fun UserFlightFullStatsPartInfo.toItems(resources: Resources): List<UserFlightStatsItem> {
    val airportsTitle = TextSource.ResourceIdSource(R.string.stats_airports_title)
    val countriesTitle = TextSource.ResourceIdSource(R.string.stats_countries_title)
    val allianceTitle = TextSource.ResourceIdSource(R.string.stats_airlines_title)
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
    val airports = UserFlightStatsFullAirportsData(
        total = airportsInfo.totalCount,
        totalAnimator = AnimatedIntFormatter(),
        canShare = airportsInfo.totalCount > 0,
        extra = airportsInfo.topVisited.takeIf { it.isNotEmpty() }?.let { AirportsExtra(it, airportsInfo.hasMore) },
    )
    // The visited share header reads as the countries stats screen's does.
    val subtitle = if (countriesInfo.visitedCountries == 0) {
        resources.getString(R.string.profile_flights_stats_country_percentage_subtitle_no_countries)
    } else {
        resources.getString(
            R.string.profile_flights_stats_country_percentage_subtitle,
            NumberFormatter().formatPercent(countriesInfo.percentage)
        )
    }
    val countries = FlightStatsCountriesData(
        header = UserFlightStatsFullVisitedInfoUiState(
            countriesInfo.totalCountries,
            AnimatedIntFormatter(),
            countriesInfo.visitedCountries,
            AnimatedIntFormatter(),
            subtitle,
            countriesInfo.regions.sortedWith(UserFlightStatsRegionInfoComparator()).map {
                UserFlightStatsFullVisitedInfoUiState.UserFlightStatsFullRegionStatsUiModel(it.name, it.countries.size.toString())
            },
        ),
        isShareable = countriesInfo.visitedCountries > 0,
        countries = countriesInfo.topVisited.takeIf { it.isNotEmpty() }?.let { top ->
            FlightStatsCountriesData.Countries(
                top.map { CountryStatsState(it.id, it.name, it.flag, it.flightsReference.count.toString()) },
                countriesInfo.hasMore,
            )
        },
    )
    // An alliance with flights opens its airlines.
    val alliance = airlineAllianceInfo?.let { info ->
        UserFlightStatsFullAirlineAllianceData(
            items = info.list.mapTo(ArrayList()) {
                UserFlightStatsFullAirlineAllianceListItem(it.imageUrl, it.name, it.flightsReference.count, it.flightsReference.count > 0)
            },
            top = info.top?.let {
                FlightStatsTop(it.imageUrl, it.name, it.flightsReference.count, it.flightsReference.count > 0)
            },
        )
    }
    return buildList {
        add(UserFlightStatsItem.Airports(airportsTitle, airportsTitle, airports))
        add(UserFlightStatsItem.Spacer())
        add(UserFlightStatsItem.Countries(countriesTitle, countriesTitle, countries))
        add(UserFlightStatsItem.Spacer())
        add(UserFlightStatsItem.Airlines(airlinesTitle, airlinesTitle, airlines))
        if (alliance != null) {
            add(UserFlightStatsItem.Spacer())
            add(UserFlightStatsItem.AirlineAlliance(allianceTitle, allianceTitle, alliance))
        }
        add(UserFlightStatsItem.Spacer())
        add(UserFlightStatsItem.Routes(routesTitle, routesTitle, routes))
    }
}
