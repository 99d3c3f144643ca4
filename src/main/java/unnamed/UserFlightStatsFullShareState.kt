package unnamed

import android.content.res.Resources
import com.norraren.android.R
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt
import ru.obletro.byair.core.ui.getDistanceUnitNameRes
import ru.obletro.domain.user.UserFlightStatsShareInfo
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.filters_list.AppFiltersListState
import unnamed.FlightStatsPeriodModel.FlightStatsPeriodContent as Period

/**
 * The full stats share screen's state: the loaded stats (null while LoadData runs), the year whose
 * card is shown (the full stats screen's statsLabel at first, 0 for all time) and that card's index
 * among the period cards (all time, then each year of the stats), the theme the screen draws in and
 * whether the card can go to Google Wallet.
 */
class UserFlightStatsFullShareState(
    val stats: RequestResult<Any>? = null,
    val selectedYear: Int = 0,
    val selectedPeriodIndex: Int = 0,
    val isDark: Boolean = false,
    val isWalletAvailable: Boolean = false,
) : ViewState {

    /** The loaded stats' info: the user's own (a Wrapper) or a friend's (a SharedFlightStats). */
    val info: UserFlightStatsShareInfo?
        get() = when (val data = (stats as? RequestResult.Success)?.data) {
            is Wrapper<*> -> data.data as? UserFlightStatsShareInfo
            is SharedFlightStats -> data.info
            else -> null
        }

    /** The periods of the cards in their order: 0 (all time), then each year of the stats. */
    val periodYears: List<Int>
        get() = listOf(0) + info?.years.orEmpty().map { it.year }

    /** The loaded screen as its content draws it; null while the stats load or when they failed. */
    fun content(resources: Resources): FlightStatsPeriodContent? {
        val info = info ?: return null
        val cards = (listOf(info.allTime) + info.years).map { periodCard(resources, info, it) }
        val index = selectedPeriodIndex.coerceIn(0, cards.lastIndex)
        return FlightStatsPeriodContent(
            toolbar = ToolbarState(TextSource.Res(R.string.common_share)),
            filters = AppFiltersListState(
                yearFilterOptions(cards[index].filterItem, info.years.map { it.year }),
            ),
            periodCards = cards,
            selectedPeriodIndex = index,
            backButton = TextSource.Res(R.string.back),
            shareButton = TextSource.Res(R.string.common_share),
        )
    }

    /** The share screen's toolbar, year filters, period cards (the selected one is exported) and buttons. */
    class FlightStatsPeriodContent(
        val toolbar: ToolbarState,
        val filters: AppFiltersListState<FilterItemState>,
        val periodCards: List<Period.FlightStatsPeriodItem>,
        val selectedPeriodIndex: Int,
        val backButton: TextSource,
        val shareButton: TextSource,
    ) {
        val exportCard: Period.FlightStatsPeriodItem get() = periodCards[selectedPeriodIndex]
    }

    fun copy(
        stats: RequestResult<Any>? = this.stats,
        selectedYear: Int = this.selectedYear,
        selectedPeriodIndex: Int = this.selectedPeriodIndex,
        isDark: Boolean = this.isDark,
        isWalletAvailable: Boolean = this.isWalletAvailable,
    ) = UserFlightStatsFullShareState(stats, selectedYear, selectedPeriodIndex, isDark, isWalletAvailable)
}

/** One period's card: all time ([UserFlightStatsShareInfo.NoYear]) or a year of the stats. */
private fun periodCard(resources: Resources, info: UserFlightStatsShareInfo, part: UserFlightStatsShareInfo.Part): Period.FlightStatsPeriodItem {
    val isAllTime = part.year == UserFlightStatsShareInfo.NoYear
    val period = if (isAllTime) {
        Period.PeriodData.AllTime(
            TextSource.Res(R.string.common_all_time),
            info.avatarUrl,
            Period.AllTimeSection.Content(
                info.flyingSince.takeIf { it > 0 },
                part.topYears.take(UserFlightStatsShareInfo.TopYearsLimit).mapIndexed { rank, top ->
                    val busiest = top.flightsByMonth.values.maxOrNull() ?: 0
                    Period.YearRow(rank + 1, top.year, top.flights.toString(), (1..12).map { month ->
                        val count = top.flightsByMonth[month] ?: 0
                        Period.MonthCell(level(count, busiest), count.takeIf { it > 0 }?.toString())
                    })
                },
            ),
        )
    } else {
        // The year's calendar: each day flown (flightsByDay holds the days of the year that had flights).
        val first = LocalDate.of(part.year, 1, 1)
        val days = (1..first.lengthOfYear()).map { day ->
            val date = first.withDayOfYear(day)
            Period.Day(day, date.dayOfWeek, if ((part.flightsByDay[day] ?: 0) > 0) DayState.Active else DayState.Inactive)
        }
        Period.PeriodData.Year(
            TextSource.Text(part.year.toString()),
            info.avatarUrl,
            Period.Month.Header(
                part.flights.takeIf { it > 0 }?.toString(),
                part.flightsByDay.count { it.value > 0 }.takeIf { it > 0 }?.toString(),
                part.year.toString(),
                days,
            ),
        )
    }
    val hours = part.inAirMinutes / 60
    return Period.FlightStatsPeriodItem(
        filterItem = if (isAllTime) FilterItemState.SelectedFilterOption else FilterItemState.SelectedYearSpecific(part.year),
        verticalId = info.byAirId,
        period = period,
        worldPercent = NumberFormatter().formatPercent(part.worldPercentage.roundToInt()),
        worldPercentCountries = part.countries.count,
        countries = part.countries.flags,
        flightsCount = part.flights,
        issuedDateTime = info.issuedAt.format(DateTimeFormatter.ISO_LOCAL_DATE),
        fareBasis = info.homeAirportCode,
        classOfService = info.displayName.orEmpty(),
        checkIn = null,
        distance = part.totalDistance.value.toString(),
        distanceUnit = resources.getString(part.totalDistance.getDistanceUnitNameRes()),
        airportsVisited = part.airportsCount,
        // The days and hours in the air (the minutes are left out), each with its unit's name.
        timesVisited = listOfNotNull(
            FlightDurationParts.FlightDuration((hours / 24).toString(), resources.getQuantityString(R.plurals.plural_days_no_arg, hours / 24)).takeIf { hours >= 24 },
            FlightDurationParts.FlightDuration((hours % 24).toString(), resources.getQuantityString(R.plurals.plural_hours_no_arg, hours % 24)),
        ),
        airlinesVisited = part.airlinesCount,
        places = part.getCanonicalMapPoints(),
    )
}

/** A month's level against the busiest month of its year: none, then four quarters. */
private fun level(count: Int, busiest: Int): Period.Level = when {
    count <= 0 || busiest <= 0 -> Period.Level.Level0
    count * 4 <= busiest -> Period.Level.Level1
    count * 2 <= busiest -> Period.Level.Level2
    count * 4 <= busiest * 3 -> Period.Level.Level3
    else -> Period.Level.Level4
}
