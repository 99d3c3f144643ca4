package ru.obletro.byair.features.user_flight_stats_full.store

import android.content.res.Resources
import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit as IcuUnit
import com.norraren.android.R
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import ru.obletro.byair.core.ui.getBookingPurposeText
import ru.obletro.byair.core.ui.getDistanceUnitNameRes
import ru.obletro.byair.core.ui.getSeatClassText
import ru.obletro.byair.core.ui.getSeatTypeText
import ru.obletro.byair.core.ui.user_flights_map.UserFlightsMapState
import ru.obletro.byair.features.user_flight_stats_full.content.SeatAndClassComparator
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.common.ui.UserFlightStatsFullVisitedInfoUiState
import ru.obletro.domain.location.LocationInfo
import ru.obletro.domain.user.UserFlightFullStatsFlightInfo
import ru.obletro.domain.user.UserFlightFullStatsInfo
import ru.obletro.domain.user.UserFlightFullStatsPartInfo
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.filters_list.AppFiltersListState
import unnamed.AirlineImageState
import unnamed.AirportsExtra
import unnamed.AnimatedIntFormatter
import unnamed.AppToolbarConfig
import unnamed.CountryStatsState
import unnamed.DelayExtra
import unnamed.DistanceAnimator
import unnamed.FilterItemState
import unnamed.FlightStatsAirlinesData
import unnamed.FlightStatsCountriesData
import unnamed.FlightStatsRouteState
import unnamed.FlightStatsState
import unnamed.FlightStatsTop
import unnamed.NumberFormatter
import unnamed.RoutesContentState
import unnamed.SeatAndClassItem
import unnamed.SeatType2
import unnamed.StatsUi
import unnamed.ToTheMoonAnimator
import unnamed.TooltipState
import unnamed.UserFlightStatsFullAirlineAllianceData
import unnamed.UserFlightStatsFullAirlineAllianceListItem
import unnamed.UserFlightStatsFullAirlineState
import unnamed.UserFlightStatsFullAircraftsData
import unnamed.UserFlightStatsFullAirportsData
import unnamed.UserFlightStatsFullDelayTimeData
import unnamed.UserFlightStatsFullFlightTimeData
import unnamed.UserFlightStatsFullInTheAirData
import unnamed.UserFlightStatsFullSeatAndClassData
import unnamed.UserFlightStatsItem
import unnamed.UserFlightStatsRegionInfoComparator
import unnamed.yearFilterOptions

/**
 * The full stats screen's data state for the selected year (all years, or one year of the stats):
 * the year filters (none when the stats hold no year), and that year's part as sections: flights,
 * flight time, in the air, airports, countries, airlines, alliance (when the stats have one),
 * routes, aircrafts, delays and seat and class, each with its top entries and whether more stand
 * behind "all".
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
        items = findYearOrAllTime(year).toItems(resources, homeAirport),
        selected = selected,
        stats = this,
        homeAirport = homeAirport,
    )
}

private fun UserFlightFullStatsPartInfo.toItems(resources: Resources, homeAirport: LocationInfo?): List<UserFlightStatsItem> {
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
    val flightsTitle = TextSource.ResourceIdSource(R.string.stats_flights_title)
    val flightTimeTitle = TextSource.ResourceIdSource(R.string.stats_flight_time_title)
    val aircraftsTitle = TextSource.ResourceIdSource(R.string.stats_aircraft_title)
    val delaysTitle = TextSource.ResourceIdSource(R.string.delays_index_title)
    val seatsTitle = TextSource.ResourceIdSource(R.string.user_flight_stats_full_class_title)
    return buildList {
        add(UserFlightStatsItem.Flights(flightsTitle, flightsTitle, flightsSection()))
        add(UserFlightStatsItem.Spacer())
        add(UserFlightStatsItem.FlightTime(flightTimeTitle, flightTimeTitle, flightTimeSection(resources)))
        add(UserFlightStatsItem.Spacer())
        add(UserFlightStatsItem.InTheAir(inTheAirSection(resources, homeAirport)))
        add(UserFlightStatsItem.Spacer())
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
        add(UserFlightStatsItem.Spacer())
        add(UserFlightStatsItem.Aircrafts(aircraftsTitle, aircraftsTitle, aircraftsSection()))
        add(UserFlightStatsItem.Spacer())
        add(UserFlightStatsItem.DelayTime(delaysTitle, delaysTitle, delaySection(resources)))
        add(UserFlightStatsItem.Spacer())
        add(UserFlightStatsItem.SeatAndClass(seatsTitle, seatsTitle, seatsSection(resources)))
    }
}

/** The flights card: the period's flights, distance and visited countries (its calendar chart is not built). */
private fun UserFlightFullStatsPartInfo.flightsSection() = StatsUi(
    flights = flightsInfo.totalFlights,
    miles = totalDistance.value,
    countries = countriesInfo.visitedCountries,
    formatter = AnimatedIntFormatter(),
    charts = null,
    isLoading = false,
)

/**
 * The flight time card: the flights' count, the average flight's duration and distance, and the
 * shortest and longest flights.
 */
private fun UserFlightFullStatsPartInfo.flightTimeSection(resources: Resources): UserFlightStatsFullFlightTimeData {
    fun UserFlightFullStatsFlightInfo.toFlight() = UserFlightStatsFullFlightTimeData.Extra.Flight(
        time = durationText(durationMinutes),
        fromIata = departureIata,
        toIata = arrivalIata,
        type = "",
        airlineName = airlineName,
        date = dateFormatter.format(date),
        id = flightId,
        codeshareId = codeshareId,
    )
    return UserFlightStatsFullFlightTimeData(
        total = flightsInfo.totalFlights,
        totalAnimator = AnimatedIntFormatter(),
        canShare = flightsInfo.totalFlights > 0,
        extra = UserFlightStatsFullFlightTimeData.Extra(
            distance = flightsInfo.averageFlightDistance.value,
            distanceAnimator = DistanceAnimator(resources.getString(flightsInfo.averageFlightDistance.getDistanceUnitNameRes())),
            time = durationText(flightsInfo.averageFlightDurationMinutes),
            longest = flightsInfo.longestFlight?.toFlight(),
            shortest = flightsInfo.shortestFlight?.toFlight(),
        ),
    )
}

/**
 * The in-the-air card: the time spent flying in hours, days, months and years, the distance with
 * its laps round the globe and share of the way to the moon, over the period's routes map.
 */
private fun UserFlightFullStatsPartInfo.inTheAirSection(
    resources: Resources,
    homeAirport: LocationInfo?,
) = UserFlightStatsFullInTheAirData(
    days = decimalText(flightTimeDays),
    hours = flightTimeHours.toString(),
    months = decimalText(flightTimeMonths),
    years = decimalText(flightTimeYears),
    yearsCount = flightTimeYears.toInt(),
    hoursCount = flightTimeHours,
    daysCount = flightTimeDays.toInt(),
    monthsCount = flightTimeMonths.toInt(),
    extra = UserFlightStatsFullInTheAirData.Extra(
        distance = totalDistance.value,
        distanceAnimator = DistanceAnimator(resources.getString(totalDistance.getDistanceUnitNameRes())),
        lapsRoundGlobe = decimalText(lapsAroundTheGlobe),
        toTheMoon = toTheMoon,
        toTheMoonAnimator = ToTheMoonAnimator(),
    ),
    mapState = UserFlightsMapState.fromMapStats(mapStatsInfo, enabled = true, zoomPoint = null, homeAirport = homeAirport),
)

/** The aircrafts card: the period's count of models (its lists and labels are not built). */
private fun UserFlightFullStatsPartInfo.aircraftsSection() = UserFlightStatsFullAircraftsData(
    total = aircraftsInfo.totalModelsCount,
    totalAnimator = AnimatedIntFormatter(),
    canShare = aircraftsInfo.totalModelsCount > 0,
    extra = null,
)

/**
 * The delays card: the total delay in hours and the share of delayed flights; its breakdown (early,
 * on time, delayed, canceled: each one's bar, its count against the largest count, and its count)
 * and the worst delay's flight once any flight is counted.
 */
private fun UserFlightFullStatsPartInfo.delaySection(resources: Resources): UserFlightStatsFullDelayTimeData {
    val info = delayInfo
    val counted = info.early + info.onTime + info.delayed + info.canceled
    fun item(title: Int, fraction: Float, count: Int) = DelayExtra.Item(resources.getString(title), fraction, count.toString())
    return UserFlightStatsFullDelayTimeData(
        hours = (info.totalDelayMinutes / 60).toString(),
        percent = "${info.percentage}%",
        canShare = info.totalDelayMinutes > 0,
        extra = if (counted == 0) null else DelayExtra(
            first = item(R.string.common_flight_early_time, info.earlyPercent, info.early),
            second = item(R.string.common_flight_on_time, info.onTimePercent, info.onTime),
            third = item(R.string.common_flight_status_delayed, info.delayedPercent, info.delayed),
            fourth = item(R.string.common_flight_status_cancelled, info.canceledPercent, info.canceled),
            longestDelay = info.worstDelay?.let {
                DelayExtra.LongestDelay(
                    duration = durationText(it.delayMinutes),
                    airline = it.airlineImage,
                    airlineName = it.airlineName,
                    flightNumber = it.flightIata,
                    departure = it.departureIata,
                    arrival = it.arrivalIata,
                    date = dateFormatter.format(it.date),
                    id = it.flightId,
                    codeshareId = it.codeshareId,
                )
            },
        ),
    )
}

/**
 * The seat and class card: one chart each of seat types, classes and purposes, each part its share
 * of the flights; a chart with no parts is left out.
 */
private fun UserFlightFullStatsPartInfo.seatsSection(resources: Resources): UserFlightStatsFullSeatAndClassData {
    fun chart(parts: List<Triple<Enum<*>, Int, TextSource.ResourceIdSource>>): SeatType2? {
        if (parts.isEmpty()) return null
        val items = parts.mapTo(ArrayList()) { (type, percentage, name) ->
            SeatAndClassItem(type, percentage / 100.0, "$percentage%", resources.getString(name.text), type.ordinal)
        }
        items.sortWith(SeatAndClassComparator())
        return SeatType2(items, ArrayList(items))
    }
    return UserFlightStatsFullSeatAndClassData(
        seatType = chart(seatsInfo.seats.map { Triple(it.type, it.percentage, it.type.getSeatTypeText()) }),
        seatClass = chart(seatsInfo.classes.map { Triple(it.type, it.percentage, it.type.getSeatClassText()) }),
        reason = chart(seatsInfo.purposes.map { Triple(it.type, it.percentage, it.type.getBookingPurposeText()) }),
        canShare = seatsInfo.hasData,
    )
}

private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

/** A duration in minutes as hours and minutes, in the phone's language ("2 h, 5 min"). */
private fun durationText(minutes: Int): String =
    MeasureFormat.getInstance(Locale.getDefault(), MeasureFormat.FormatWidth.SHORT).formatMeasures(
        Measure(minutes / 60, IcuUnit.HOUR),
        Measure(minutes % 60, IcuUnit.MINUTE),
    )

private fun decimalText(value: Float): String = String.format(Locale.getDefault(), "%.1f", value)
