package unnamed

import java.time.DayOfWeek
import ru.obletro.domain.location.LocationInfo
import ru.obletro.uikit.TextSource

/**
 * The stats share's period cards, as the card contents read them (the backs of the all-time and
 * the year cards, their fronts and the pager of cards). Written from those contents' calls: the
 * files name it under FlightStatsPeriodContent (the fullest name), Content and Card.
 */
object FlightStatsPeriodModel {

    object FlightStatsPeriodContent {

        /** How busy a month was, from none (Level0) to the busiest (Level4). */
        enum class Level { Level0, Level1, Level2, Level3, Level4 }

        /** One month of a top year: its level and its flights' count (none: a bare cell). */
        class MonthCell(val level: Level, val count: String?)

        /** A top year on the all-time back: its rank, its flights' label and its twelve months. */
        class YearRow(val rank: Int, val year: Int, val flights: String, val cells: List<MonthCell>)

        object AllTimeSection {
            /** The all-time back: the year of the first flight and the top years. */
            class Content(val flyingSinceYear: Int?, val years: List<YearRow>)
        }

        /** A day of the year back's calendar: its number, its weekday and whether one flew that day. */
        class Day(val index: Int, val weekday: DayOfWeek, val state: DayState)

        object Month {
            /** The year back: its two top stats (either may be absent), the calendar's label and days. */
            class Header(val firstStat: String?, val secondStat: String?, val label: String, val days: List<Day>)
        }

        /** A card's back: its title, the user's avatar (none: no avatar) and the all-time or the year content. */
        sealed class PeriodData(val title: TextSource, val avatarUrl: String?) {
            class AllTime(title: TextSource, avatarUrl: String?, val content: AllTimeSection.Content) : PeriodData(title, avatarUrl)
            class Year(title: TextSource, avatarUrl: String?, val header: Month.Header) : PeriodData(title, avatarUrl)
        }

        /**
         * One period's card (all time or a year): the year filter it stands for, the id on its side,
         * its back and the front's stats, already formatted, with the routes drawn on its map.
         */
        class FlightStatsPeriodItem(
            val filterItem: FilterItemState,
            val verticalId: String,
            val period: PeriodData,
            val worldPercent: String,
            val worldPercentCountries: Int,
            val countries: List<String>,
            val flightsCount: Int,
            val issuedDateTime: String,
            val fareBasis: String?,
            val classOfService: String,
            val checkIn: String?,
            val distance: String,
            val distanceUnit: String,
            val airportsVisited: Int,
            val timesVisited: List<FlightDurationParts.FlightDuration>,
            val airlinesVisited: Int,
            val places: List<Pair<LocationInfo, LocationInfo>>,
        )
    }
}

/** A calendar day on the year back: flown (Active), not flown (Inactive) or outside the period (Missing). */
enum class DayState { Active, Inactive, Missing }

object FlightDurationParts {
    /** A part of a time in the air: its number and its unit (none: the number alone). */
    class FlightDuration(val value: String, val unit: String?)
}
