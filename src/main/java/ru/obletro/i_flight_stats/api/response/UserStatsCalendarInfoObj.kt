/*
 * Converts the calendar section of a user's flight stats, decoded from JSON by
 * kotlinx.serialization, into domain types. The wire data does not say which kind a badge or
 * section is, so callers pass flags that pick between time of day and season, or between week,
 * month and year.
 */
package ru.obletro.i_flight_stats.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.obletro.domain.user.UserStatsCalendarInfo.BadgeType
import ru.obletro.domain.user.UserStatsCalendarInfo.BadgeType.Season
import ru.obletro.domain.user.UserStatsCalendarInfo.BadgeType.TimeOfTheDay
import ru.obletro.domain.user.UserStatsCalendarInfo.SectionInfo

@Serializable
class UserStatsCalendarInfoObj(
    @SerialName("total")
    val total: Int,
    @SerialName("international")
    val international: Int,
    @SerialName("domestic")
    val domestic: Int,
    @SerialName("timeOfTheDay")
    val timeOfTheDay: UserStatsCalendarBadgeInfoObj?,
    @SerialName("season")
    val season: UserStatsCalendarBadgeInfoObj?,
    @SerialName("weekday")
    val weekday: UserStatsCalendarSectionInfoObj?,
    @SerialName("month")
    val month: UserStatsCalendarSectionInfoObj?,
    @SerialName("year")
    val year: UserStatsCalendarSectionInfoObj?
) {

    @Serializable
    class UserStatsCalendarBadgeInfoObj(
        @SerialName("type")
        val type: String,
        @SerialName("percentage")
        val percentage: Int
    ) {

        /**
         * The flag only matters for "equal", because both badge kinds share that string. For
         * example, "summer" gives Season.Summer even when the flag is true. Any unknown string
         * gives null.
         */
        fun transform(isTimeOfTheDay: Boolean): BadgeType? {
            return when {
                type == "morning" -> TimeOfTheDay.Morning(percentage)
                type == "day" -> TimeOfTheDay.Day(percentage)
                type == "night" -> TimeOfTheDay.Night(percentage)
                type == "equal" && isTimeOfTheDay -> TimeOfTheDay.Equal(percentage)
                type == "summer" -> Season.Summer(percentage)
                type == "winter" -> Season.Winter(percentage)
                type == "autumn" -> Season.Autumn(percentage)
                type == "spring" -> Season.Spring(percentage)
                type == "equal" && !isTimeOfTheDay -> Season.Equal(percentage)
                else -> null
            }
        }
    }

    @Serializable
    class UserStatsCalendarSectionInfoObj(
        @SerialName("data")
        val stats: List<UserStatsCalendarSectionStatsItemObj>,
        @SerialName("best")
        val bestUnit: UserStatsCalendarSectionStatsItemObj?,
        @SerialName("worst")
        val worstUnit: UserStatsCalendarSectionStatsItemObj?
    ) {

        fun transform(isWeek: Boolean, isMonth: Boolean): SectionInfo {

            // Only week items are re-sorted, ascending by the value of each item's unit type.
            // Month and year items keep the server's order.
            val stats = stats
                .map { it.transform(isWeek, isMonth) }
                .let { if (isWeek) it.sortedBy { item -> item.unit.value } else it }

            // Best and worst items are converted with the same flags, and a missing one stays
            // null.
            return SectionInfo(
                stats,
                bestUnit?.transform(isWeek, isMonth),
                worstUnit?.transform(isWeek, isMonth)
            )
        }

        @Serializable
        class UserStatsCalendarSectionStatsItemObj(
            @SerialName("unit")
            val unit: Int,
            @SerialName("value")
            val value: Int
        ) {

            fun transform(isWeek: Boolean, isMonth: Boolean): SectionInfo.StatsItem {
                // isWeek is checked first, so passing both flags as true yields Week. Passing both
                // as false falls through to Year.
                val type = when {
                    isWeek -> SectionInfo.StatsItem.Type.Week(unit)
                    isMonth -> SectionInfo.StatsItem.Type.Month(unit)
                    else -> SectionInfo.StatsItem.Type.Year(unit)
                }

                return SectionInfo.StatsItem(type, value)
            }
        }
    }
}
