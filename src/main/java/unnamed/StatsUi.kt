package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.byair.core.ui.text.TextWithHighlight
import ru.obletro.domain.user.UserStatsCalendarInfo
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.filters_list.AppFiltersListState

/**
 * The full stats flights card: the flights', distance's and countries' counts with their
 * formatter, whether it still loads and, when there are any, its calendar chart (a line or bars
 * over the picked period: week days, months or years) with its badges.
 */
@Stable
data class StatsUi(
    val flights: Int,
    val miles: Int,
    val countries: Int,
    val formatter: AnimatedIntFormatter,
    val charts: Charts?,
    val isLoading: Boolean,
) {
    /**
     * The chart of the picked period with its filter; under it the period's busiest and slowest
     * units (mostFlightsTime, leastFlightsTime), a tip, then two full-width badges, which the full
     * stats give as the time of day's and the season's (longestFlight, longFlightsCount).
     */
    @Stable
    data class Charts(
        val type: ChartType,
        val values: List<Double>,
        val labels: List<String>,
        val filters: AppFiltersListState<Period>,
        val mostFlightsTime: Badge?,
        val leastFlightsTime: Badge?,
        val tip: TextSource?,
        val longestFlight: Badge?,
        val longFlightsCount: Badge?,
    ) {
        enum class ChartType { LINE, BAR }

        /** The calendar's section that the chart draws. */
        enum class Period { WEEKDAY, MONTH, YEAR }

        /**
         * A badge under the chart: its icon (an emoji), title, description and count; the time of
         * day's and the season's are drawn over their own colours.
         */
        @Stable
        sealed interface Badge {
            val icon: String
            val text: TextSource
            val description: TextWithHighlight
            val count: Int?

            data class Plain(
                override val icon: String,
                override val text: TextSource,
                override val description: TextWithHighlight,
                override val count: Int?,
            ) : Badge

            data class TimeOfDay(
                override val icon: String,
                override val text: TextSource,
                override val description: TextWithHighlight,
                override val count: Int?,
                val time: UserStatsCalendarInfo.BadgeType.TimeOfTheDay,
            ) : Badge

            data class Season(
                override val icon: String,
                override val text: TextSource,
                override val description: TextWithHighlight,
                override val count: Int?,
                val season: UserStatsCalendarInfo.BadgeType.Season,
            ) : Badge
        }
    }
}
