package ru.obletro.byair.features.user_flight_stats_full.store

import android.content.res.Resources
import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit as IcuUnit
import com.norraren.android.R
import java.time.DayOfWeek
import java.time.Month
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.util.Locale
import ru.obletro.byair.core.ui.getBookingPurposeText
import ru.obletro.byair.core.ui.getDistanceUnitNameRes
import ru.obletro.byair.core.ui.getSeatClassText
import ru.obletro.byair.core.ui.getSeatTypeText
import ru.obletro.byair.core.ui.text.TextWithHighlight
import ru.obletro.byair.core.ui.user_flights_map.UserFlightsMapState
import ru.obletro.byair.features.user_flight_stats_full.content.SeatAndClassComparator
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.common.ui.UserFlightStatsFullVisitedInfoUiState
import ru.obletro.domain.location.LocationInfo
import ru.obletro.domain.user.UserFlightFullStatsFlightInfo
import ru.obletro.domain.user.UserFlightFullStatsInfo
import ru.obletro.domain.user.UserFlightFullStatsPartInfo
import ru.obletro.domain.user.UserStatsCalendarInfo.BadgeType
import ru.obletro.domain.user.UserStatsCalendarInfo.SectionInfo.StatsItem
import ru.obletro.domain.user.UserFlightFullStatsAircraftsInfo.UserStatsAircraftBriefModelInfo
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.filters_list.AppFiltersListState
import unnamed.AircraftFilter
import unnamed.AircraftTopType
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
import unnamed.SeatAndClassChart
import unnamed.StatsUi
import unnamed.StatsUi.Charts.Badge
import unnamed.StatsUi.Charts.Period
import unnamed.ToTheMoonAnimator
import unnamed.TooltipState
import unnamed.UserFlightStatsFullAirlineAllianceData
import unnamed.UserFlightStatsFullAirlineAllianceListItem
import unnamed.UserFlightStatsFullAirlineState
import unnamed.UserFlightStatsFullAircraftState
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
 * behind "all"; the flights chart and the aircrafts card show what their own filters picked.
 */
fun UserFlightFullStatsInfo.toDataState(
    resources: Resources,
    toolbar: AppToolbarConfig,
    shareTooltip: TooltipState,
    selected: FilterItemState,
    homeAirport: LocationInfo?,
    cards: FlightStatsState.DataState.Cards = FlightStatsState.DataState.Cards(),
): FlightStatsState.DataState {
    val year = (selected as? FilterItemState.SelectedYearSpecific)?.year
    val years = years.map { it.year }
    return FlightStatsState.DataState(
        toolbar = toolbar,
        filter = if (years.isEmpty()) null else AppFiltersListState(yearFilterOptions(selected, years)),
        shareTooltip = shareTooltip,
        items = findYearOrAllTime(year).toItems(resources, homeAirport, cards, allTime = year == null),
        selected = selected,
        stats = this,
        homeAirport = homeAirport,
        cards = cards,
    )
}

private fun UserFlightFullStatsPartInfo.toItems(
    resources: Resources,
    homeAirport: LocationInfo?,
    cards: FlightStatsState.DataState.Cards,
    allTime: Boolean,
): List<UserFlightStatsItem> {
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
        add(UserFlightStatsItem.Flights(flightsTitle, flightsTitle, flightsSection(resources, cards.period, allTime)))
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
        add(UserFlightStatsItem.Aircrafts(aircraftsTitle, aircraftsTitle, aircraftsSection(resources, cards)))
        add(UserFlightStatsItem.Spacer())
        add(UserFlightStatsItem.DelayTime(delaysTitle, delaysTitle, delaySection(resources)))
        add(UserFlightStatsItem.Spacer())
        add(UserFlightStatsItem.SeatAndClass(seatsTitle, seatsTitle, seatsSection(resources)))
    }
}

/** The flights card: the period's flights, distance and visited countries, and its calendar chart. */
private fun UserFlightFullStatsPartInfo.flightsSection(resources: Resources, picked: Period?, allTime: Boolean) = StatsUi(
    flights = flightsInfo.totalFlights,
    miles = totalDistance.value,
    countries = countriesInfo.visitedCountries,
    formatter = AnimatedIntFormatter(),
    charts = calendarChart(resources, picked, allTime),
    isLoading = false,
)

/**
 * The flights card's calendar chart, none when no section of the calendar holds a unit: a filter
 * of the sections that do (week days, months, years); the picked one (at first the years over all
 * time, else the months) as bars, or the years as a line, over its units' short names; under it
 * the section's busiest and slowest units, then the time of day's and the season's badges.
 */
private fun UserFlightFullStatsPartInfo.calendarChart(resources: Resources, picked: Period?, allTime: Boolean): StatsUi.Charts? {
    val sections = mapOf(Period.WEEKDAY to calendarInfo.weekday, Period.MONTH to calendarInfo.month, Period.YEAR to calendarInfo.year)
        .filterValues { it != null && it.stats.isNotEmpty() }
    if (sections.isEmpty()) return null
    val period = listOf(picked, if (allTime) Period.YEAR else Period.MONTH).firstOrNull { it in sections } ?: sections.keys.first()
    val section = sections.getValue(period)!!
    val names = mapOf(Period.WEEKDAY to R.string.common_week, Period.MONTH to R.string.common_month, Period.YEAR to R.string.common_year)
    return StatsUi.Charts(
        type = if (period == Period.YEAR) StatsUi.Charts.ChartType.LINE else StatsUi.Charts.ChartType.BAR,
        values = section.stats.map { it.value.toDouble() },
        labels = section.stats.map { unitName(it.unit, full = false) },
        filters = AppFiltersListState(sections.keys.map {
            AppFiltersListState.Option(TextSource.ResourceIdSource(names.getValue(it)), it == period, it)
        }),
        mostFlightsTime = section.bestUnit?.let { unitBadge(resources, it, best = true) },
        leastFlightsTime = section.worstUnit?.let { unitBadge(resources, it, best = false) },
        tip = null,
        longestFlight = calendarInfo.timeOfTheDay?.let { calendarBadge(resources, it) },
        longFlightsCount = calendarInfo.season?.let { calendarBadge(resources, it) },
    )
}

/** A unit's name: the year as is, or the month's or week day's (0 is Monday, 6 Sunday) in the phone's language. */
private fun unitName(unit: StatsItem.Type, full: Boolean): String {
    val style = if (full) TextStyle.FULL_STANDALONE else TextStyle.SHORT_STANDALONE
    return when (unit) {
        is StatsItem.Type.Year -> unit.value.toString()
        is StatsItem.Type.Month -> Month.of(unit.value).getDisplayName(style, Locale.getDefault())
        is StatsItem.Type.Week -> DayOfWeek.of(if (unit.value in 1..6) unit.value + 1 else 1).getDisplayName(style, Locale.getDefault())
    }
}

/** The busiest (best) or slowest unit: its full name, what it is and, for a month or week day, its flights. */
private fun unitBadge(resources: Resources, item: StatsItem, best: Boolean): Badge {
    val title = when (item.unit) {
        is StatsItem.Type.Year -> if (best) R.string.stats_items_year_first else R.string.stats_items_year_last
        is StatsItem.Type.Month -> R.string.stats_items_month
        is StatsItem.Type.Week -> R.string.stats_items_week
    }
    return Badge.Plain(
        icon = if (best) "🏆" else "📉",
        text = TextSource.StringSource(unitName(item.unit, full = true)),
        description = TextWithHighlight.create(resources.getString(title), ""),
        count = item.value.takeIf { item.unit !is StatsItem.Type.Year && it > 0 },
    )
}

/** The time of day's or the season's badge: its emoji, title, and its share of the flights (none when even). */
private fun calendarBadge(resources: Resources, type: BadgeType): Badge {
    val share = NumberFormatter().formatPercent(type.value)
    fun description(id: Int, even: Boolean) =
        if (even) TextWithHighlight.create(resources.getString(id), "") else TextWithHighlight.create(resources.getString(id, share), share)
    return when (type) {
        is BadgeType.TimeOfTheDay -> {
            val (icon, title, text) = when (type) {
                is BadgeType.TimeOfTheDay.Morning -> Triple("🐣", R.string.stats_badges_tod_morning_title, R.string.stats_badges_tod_morning)
                is BadgeType.TimeOfTheDay.Day -> Triple("🌞", R.string.stats_badges_tod_day_title, R.string.stats_badges_tod_day)
                is BadgeType.TimeOfTheDay.Night -> Triple("🦉", R.string.stats_badges_tod_night_title, R.string.stats_badges_tod_night)
                is BadgeType.TimeOfTheDay.Equal -> Triple("🌀", R.string.stats_badges_tod_equal_title, R.string.stats_badges_tod_equal)
            }
            Badge.TimeOfDay(icon, TextSource.ResourceIdSource(title), description(text, type is BadgeType.TimeOfTheDay.Equal), null, type)
        }
        is BadgeType.Season -> {
            val (icon, title, text) = when (type) {
                is BadgeType.Season.Autumn -> Triple("🍁", R.string.stats_badges_season_autumn_title, R.string.stats_badges_season_autumn)
                is BadgeType.Season.Winter -> Triple("⛄", R.string.stats_badges_season_winter_title, R.string.stats_badges_season_winter)
                is BadgeType.Season.Spring -> Triple("🌱", R.string.stats_badges_season_spring_title, R.string.stats_badges_season_spring)
                is BadgeType.Season.Summer -> Triple("🍉", R.string.stats_badges_season_summer_title, R.string.stats_badges_season_summer)
                is BadgeType.Season.Equal -> Triple("🎒", R.string.stats_badges_season_equal_title, R.string.stats_badges_season_equal)
            }
            Badge.Season(icon, TextSource.ResourceIdSource(title), description(text, type is BadgeType.Season.Equal), null, type)
        }
    }
}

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

/**
 * The aircrafts card: the period's count of models and, once it holds a model or an aircraft, the
 * two ends of the picked ranking (the oldest and newest at the flight, or the longest and shortest
 * by flight time or distance; both disabled when the stats lack it) and the top rows of the picked
 * list (models or tail numbers), with whether more stand behind "all".
 */
private fun UserFlightFullStatsPartInfo.aircraftsSection(
    resources: Resources,
    cards: FlightStatsState.DataState.Cards,
): UserFlightStatsFullAircraftsData {
    val info = aircraftsInfo
    val byAge = cards.aircraftTop == AircraftTopType.AGE
    val top = when (cards.aircraftTop) {
        AircraftTopType.AGE -> info.topByAge
        AircraftTopType.FLIGHT_TIME -> info.topByFlightTime
        AircraftTopType.DISTANCE -> info.topByDistance
    }
    fun label(model: UserStatsAircraftBriefModelInfo?, first: Boolean): UserFlightStatsFullAircraftsData.Extra.OldestLabel {
        val right = TextSource.ResourceIdSource(
            if (byAge) {
                if (first) R.string.aircraft_stats_oldest else R.string.aircraft_stats_newest
            } else {
                if (first) R.string.aircraft_stats_longest else R.string.aircraft_stats_shortest
            }
        )
        if (model == null) {
            return UserFlightStatsFullAircraftsData.Extra.OldestLabel.Disabled(first, resources.getString(R.string.common_not_available), right)
        }
        val topText = when (cards.aircraftTop) {
            AircraftTopType.AGE -> ageText(resources, model.flightDate?.let { java.time.Period.between(model.date, it) })
            AircraftTopType.FLIGHT_TIME -> durationText(model.durationMinutes)
            AircraftTopType.DISTANCE -> "${model.distance.value} ${resources.getString(model.distance.getDistanceUnitNameRes())}"
        }
        return UserFlightStatsFullAircraftsData.Extra.OldestLabel.Enabled(
            first, topText, model.model, model.airlineName, model.flightId, model.codeshareId, right,
        )
    }
    val models = cards.aircraftList == AircraftFilter.MODELS
    val rows = if (models) {
        info.topVisitedModels.map { UserFlightStatsFullAircraftState(it.id, "${it.manufacturer} ${it.model}", it.flightsReference.count.toString()) }
    } else {
        info.topVisitedAircrafts.map { UserFlightStatsFullAircraftState(it.id, it.tailNumber, it.flightsReference.count.toString()) }
    }
    val topNames = mapOf(
        AircraftTopType.AGE to R.string.aircraft_stats_by_age,
        AircraftTopType.FLIGHT_TIME to R.string.aircraft_stats_by_flight_time,
        AircraftTopType.DISTANCE to R.string.aircraft_stats_by_distance,
    )
    val listNames = mapOf(AircraftFilter.MODELS to R.string.aircraft_stats_models, AircraftFilter.TAIL_NUMBERS to R.string.aircraft_stats_tail_numbers)
    return UserFlightStatsFullAircraftsData(
        total = info.totalModelsCount,
        totalAnimator = AnimatedIntFormatter(),
        canShare = info.totalModelsCount > 0,
        extra = if (info.models.isEmpty() && info.aircrafts.isEmpty()) null else UserFlightStatsFullAircraftsData.Extra(
            items = ArrayList(rows),
            topModel = null,
            oldest = label(top?.best, first = true),
            newest = label(top?.worst, first = false),
            topSelector = AppFiltersListState(AircraftTopType.entries.map {
                AppFiltersListState.Option(TextSource.ResourceIdSource(topNames.getValue(it)), it == cards.aircraftTop, it)
            }),
            selector = AppFiltersListState(AircraftFilter.entries.map {
                AppFiltersListState.Option(TextSource.ResourceIdSource(listNames.getValue(it)), it == cards.aircraftList, it)
            }),
            hasMore = if (models) info.hasMoreModels else info.hasMoreAircrafts,
        ),
    )
}

/** An aircraft's age at the flight: its years, else its months, else its days. */
private fun ageText(resources: Resources, age: java.time.Period?): String = when {
    age == null -> resources.getString(R.string.common_not_available)
    age.years >= 1 -> resources.getQuantityString(R.plurals.aircraft_stats_years_old_plural, age.years, age.years)
    age.months >= 1 -> resources.getQuantityString(R.plurals.aircraft_stats_months_old_plural, age.months, age.months)
    else -> resources.getQuantityString(R.plurals.aircraft_stats_days_old_plural, age.days, age.days)
}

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
    fun chart(parts: List<Triple<Enum<*>, Int, TextSource.ResourceIdSource>>): SeatAndClassChart? {
        if (parts.isEmpty()) return null
        val items = parts.mapTo(ArrayList()) { (type, percentage, name) ->
            SeatAndClassItem(type, percentage / 100.0, "$percentage%", resources.getString(name.text), type.ordinal)
        }
        items.sortWith(SeatAndClassComparator())
        return SeatAndClassChart(items, ArrayList(items))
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
