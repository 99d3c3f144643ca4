/*
 * Turns calendar statistics from UserStatsCalendarInfo into UI models for a stats screen.
 * formatStatsItem builds one record row (emoji, caption, title, optional count) and calls
 * formatUnit for its caption. formatUnit renders a year, month or weekday as text through the
 * injected DateFormatter. formatBadge maps a time-of-day or season badge to its UI model. String
 * resources come through resourcesManager and counts through formatter, and the class keeps no
 * state of its own, so its methods can be called in any order.
 */
package unnamed

import java.time.LocalDate
import java.util.Calendar
import java.util.TimeZone
import ru.obletro.byair.core.ui.text.TextWithHighlight
import ru.obletro.domain.user.UserStatsCalendarInfo
import ru.obletro.uikit.TextSource

/**
 * formatter renders dates and counts; resourcesManager resolves string resource ids into text for
 * TextWithHighlight.
 */
class StatsCalendarFormatter(
    val formatter: DateFormatter,
    val resourcesManager: ResourcesManager,
) {

    /**
     * Builds one record row; isFirst picks between the two ends of a ranking, which changes the
     * emoji and, for years only, the title resource.
     */
    fun formatStatsItem(
        item: UserStatsCalendarInfo.SectionInfo.StatsItem,
        isFirst: Boolean,
    ): StatsUi.StatsUiGroup.BadgeUi.StatsItemUi {

        // The caption always uses the full unit name. The title takes no format arguments. count
        // is null for a year, and for a month or week whose item.value is zero or below, so a row
        // can show no number; for example, a Month item with value 4 gets count 4, and one with
        // value 0 gets null.
        return StatsUi.StatsUiGroup.BadgeUi.StatsItemUi(
            emoji = if (isFirst) "🏆" else "📉",
            caption = TextSource.StringSource(formatUnit(item.unit, full = true)),
            title = TextWithHighlight.Companion.create(
                title = resourcesManager.getString(
                    when (val unit = item.unit) {
                        is UserStatsCalendarInfo.SectionInfo.StatsItem.Type.Year -> {
                            // Only years differ by position: isFirst true picks the first-year
                            // string, false the last-year string.
                            if (isFirst) R.string.stats_items_year_first else R.string.stats_items_year_last
                        }
                        is UserStatsCalendarInfo.SectionInfo.StatsItem.Type.Month -> {
                            // Months use the same string whether isFirst is true or false.
                            R.string.stats_items_month
                        }
                        is UserStatsCalendarInfo.SectionInfo.StatsItem.Type.Week -> {
                            // Weeks, like months, ignore isFirst for the title.
                            R.string.stats_items_week
                        }
                    },
                    formatArgs = emptyArray(),
                ),
                highlight = "",
            ),
            count = when (item.unit) {
                is UserStatsCalendarInfo.SectionInfo.StatsItem.Type.Year -> null
                is UserStatsCalendarInfo.SectionInfo.StatsItem.Type.Month -> item.value.takeIf { it > 0 }
                is UserStatsCalendarInfo.SectionInfo.StatsItem.Type.Week -> item.value.takeIf { it > 0 }
            },
        )
    }

    /**
     * Renders a unit as text; full selects the long pattern for months and weekdays and has no
     * effect on years.
     */
    fun formatUnit(
        type: UserStatsCalendarInfo.SectionInfo.StatsItem.Type,
        full: Boolean,
    ): String {
        return when (type) {
            is UserStatsCalendarInfo.SectionInfo.StatsItem.Type.Year -> {
                // A year is printed as its plain number, e.g. value 2019 gives "2019", with no
                // digit grouping.
                type.value.toString()
            }
            is UserStatsCalendarInfo.SectionInfo.StatsItem.Type.Month -> {
                // type.value is the month number from 1 to 12; year 2000 and day 1 are fixed, so
                // only the month reaches the pattern.
                val format = if (full) DateFormatter.DateFormat.MMMM else DateFormatter.DateFormat.MMM
                // LocalDate.of throws DateTimeException for a month outside 1 to 12. Example:
                // value 3 with full = true formats 2000-03-01 with MMMM.
                formatter.format(format, LocalDate.of(2000, type.value, 1))
            }
            is UserStatsCalendarInfo.SectionInfo.StatsItem.Type.Week -> {
                // Index 1 is Tuesday through 6 as Sunday, e.g. 3 gives THURSDAY; 0 and any other
                // value, negatives or 7 and above included, become Monday rather than failing.
                val calendarDay = when (type.value) {
                    1 -> Calendar.TUESDAY
                    2 -> Calendar.WEDNESDAY
                    3 -> Calendar.THURSDAY
                    4 -> Calendar.FRIDAY
                    5 -> Calendar.SATURDAY
                    6 -> Calendar.SUNDAY
                    else -> Calendar.MONDAY
                }

                // Starts from the current moment and moves to the chosen weekday within the
                // calendar's current week; which week that is depends on the default locale's
                // first day of week, but the resulting date has the wanted weekday, which is all
                // the pattern uses.
                val calendar = Calendar.getInstance().apply {
                    // The zone is set before the weekday so that the fields read below are
                    // computed in UTC rather than in the device zone.
                    timeZone = TimeZone.getTimeZone("UTC")
                    set(Calendar.DAY_OF_WEEK, calendarDay)
                }
                // Same full/short switch as for months, using the weekday patterns.
                val format = if (full) DateFormatter.DateFormat.EEEE else DateFormatter.DateFormat.EEE
                // Calendar.MONTH counts from 0 while LocalDate counts from 1, hence the + 1;
                // without it the date would shift a month back, or throw for January.
                formatter.format(
                    format = format,
                    date = LocalDate.of(
                        calendar[Calendar.YEAR],
                        calendar[Calendar.MONTH] + 1,
                        calendar[Calendar.DAY_OF_MONTH],
                    ),
                )
            }
        }
    }

    /**
     * Builds a badge UI model from a time-of-day or season badge, each with emoji, title resource,
     * description, and the original type passed through as period.
     */
    fun formatBadge(type: UserStatsCalendarInfo.BadgeType): StatsUi.StatsUiGroup.BadgeUi {
        // Only these two badge groups are handled; inside each, the nested whens smart-cast type
        // to pick the variant.
        return when (type) {
            is UserStatsCalendarInfo.BadgeType.TimeOfTheDay -> {
                // For Morning, Day and Night the description resource gets the formatted count as
                // its one argument, and the same formatted text is highlighted, e.g. Night with
                // value 5 passes formatCount(5) to both; Equal reads a resource with no argument.
                StatsUi.StatsUiGroup.BadgeUi.TimeOfDayBadgeUi(
                    emoji = when (type) {
                        is UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Morning ->
                            "🐣"

                        is UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Day ->
                            "🌞"

                        is UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Night ->
                            "🦉"

                        is UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Equal ->
                            "🌀"
                    },
                    title = when (type) {
                        is UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Morning ->
                            TextSource.ResourceIdSource(R.string.stats_badges_tod_morning_title)

                        is UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Day ->
                            TextSource.ResourceIdSource(R.string.stats_badges_tod_day_title)

                        is UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Night ->
                            TextSource.ResourceIdSource(R.string.stats_badges_tod_night_title)

                        is UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Equal ->
                            TextSource.ResourceIdSource(R.string.stats_badges_tod_equal_title)
                    },
                    description = when (type) {
                        is UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Morning ->
                            TextWithHighlight.Companion.create(
                                title = resourcesManager.getString(
                                    resId = R.string.stats_badges_tod_morning,
                                    formatArgs = arrayOf(formatter.formatCount(type.value)),
                                ),
                                highlight = formatter.formatCount(type.value),
                            )

                        is UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Day ->
                            TextWithHighlight.Companion.create(
                                title = resourcesManager.getString(
                                    resId = R.string.stats_badges_tod_day,
                                    formatArgs = arrayOf(formatter.formatCount(type.value)),
                                ),
                                highlight = formatter.formatCount(type.value),
                            )

                        is UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Night ->
                            TextWithHighlight.Companion.create(
                                title = resourcesManager.getString(
                                    resId = R.string.stats_badges_tod_night,
                                    formatArgs = arrayOf(formatter.formatCount(type.value)),
                                ),
                                highlight = formatter.formatCount(type.value),
                            )

                        is UserStatsCalendarInfo.BadgeType.TimeOfTheDay.Equal ->
                            TextWithHighlight.Companion.create(
                                title = resourcesManager.getString(R.string.stats_badges_tod_equal),
                                highlight = "",
                            )
                    },
                    period = type,
                )
            }
            is UserStatsCalendarInfo.BadgeType.Season -> {
                // Same layout as the time-of-day branch: Autumn, Winter, Spring and Summer format
                // their count into the description and highlight it, while Equal reads a fixed
                // string with no count.
                StatsUi.StatsUiGroup.BadgeUi.SeasonBadgeUi(
                    emoji = when (type) {
                        is UserStatsCalendarInfo.BadgeType.Season.Autumn ->
                            "🍁"

                        is UserStatsCalendarInfo.BadgeType.Season.Winter ->
                            "⛄"

                        is UserStatsCalendarInfo.BadgeType.Season.Spring ->
                            "🌱"

                        is UserStatsCalendarInfo.BadgeType.Season.Summer ->
                            "🍉"

                        is UserStatsCalendarInfo.BadgeType.Season.Equal ->
                            "🎒"
                    },
                    title = when (type) {
                        is UserStatsCalendarInfo.BadgeType.Season.Autumn ->
                            TextSource.ResourceIdSource(R.string.stats_badges_season_autumn_title)
                        is UserStatsCalendarInfo.BadgeType.Season.Winter ->
                            TextSource.ResourceIdSource(R.string.stats_badges_season_winter_title)
                        is UserStatsCalendarInfo.BadgeType.Season.Spring ->
                            TextSource.ResourceIdSource(R.string.stats_badges_season_spring_title)
                        is UserStatsCalendarInfo.BadgeType.Season.Summer ->
                            TextSource.ResourceIdSource(R.string.stats_badges_season_summer_title)
                        is UserStatsCalendarInfo.BadgeType.Season.Equal ->
                            TextSource.ResourceIdSource(R.string.stats_badges_season_equal_title)
                    },
                    description = when (type) {
                        is UserStatsCalendarInfo.BadgeType.Season.Autumn ->
                            TextWithHighlight.Companion.create(
                                title = resourcesManager.getString(
                                    resId = R.string.stats_badges_season_autumn,
                                    formatArgs = arrayOf(formatter.formatCount(type.value)),
                                ),
                                highlight = formatter.formatCount(type.value),
                            )

                        is UserStatsCalendarInfo.BadgeType.Season.Winter ->
                            TextWithHighlight.Companion.create(
                                title = resourcesManager.getString(
                                    resId = R.string.stats_badges_season_winter,
                                    formatArgs = arrayOf(formatter.formatCount(type.value)),
                                ),
                                highlight = formatter.formatCount(type.value),
                            )

                        is UserStatsCalendarInfo.BadgeType.Season.Spring ->
                            TextWithHighlight.Companion.create(
                                title = resourcesManager.getString(
                                    resId = R.string.stats_badges_season_spring,
                                    formatArgs = arrayOf(formatter.formatCount(type.value)),
                                ),
                                highlight = formatter.formatCount(type.value),
                            )

                        is UserStatsCalendarInfo.BadgeType.Season.Summer ->
                            TextWithHighlight.Companion.create(
                                title = resourcesManager.getString(
                                    resId = R.string.stats_badges_season_summer,
                                    formatArgs = arrayOf(formatter.formatCount(type.value)),
                                ),
                                highlight = formatter.formatCount(type.value),
                            )

                        is UserStatsCalendarInfo.BadgeType.Season.Equal ->
                            TextWithHighlight.Companion.create(
                                title = resourcesManager.getString(R.string.stats_badges_season_equal),
                                highlight = "",
                            )
                    },
                    period = type,
                )
            }
        }
    }
}
