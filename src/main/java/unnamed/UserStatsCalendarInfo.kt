/*
 * Serializable model of a user's calendar statistics: totals, optional time-of-day and season
 * categories, and optional weekday, month and year sections. Each section lists per-unit stats
 * plus optional best and worst entries, and each category variant carries one Int value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UserStatsCalendarInfo(
    val total: Int,
    val international: Int,
    val domestic: Int,
    val timeOfTheDay: CalendarCategory?,
    val season: CalendarCategory?,
    val weekday: SectionInfo?,
    val month: SectionInfo?,
    val year: SectionInfo?
) {

    /**
     * True only when two or more year entries have a positive value; for example, values 0, 3 and
     * 5 count 2 and give true, and a null year section counts as 0 and gives false.
     */
    val hasMultipleYears: Boolean
        get() = (year?.stats?.count { it.value > 0 } ?: 0) > 1

    @Serializable
    data class SectionInfo(
        val stats: List<StatsItem>,
        val bestUnit: StatsItem?,
        val worstUnit: StatsItem?
    ) {

        @Serializable
        data class StatsItem(
            val unit: UnitOfTime,
            val value: Int
        ) {
            /**
             * Being sealed lets kotlinx.serialization encode and decode Week, Month and Year as
             * polymorphic subtypes of this interface.
             */
            @Serializable
            sealed interface UnitOfTime {
                val value: Int

                @Serializable
                data class Week(override val value: Int) : UnitOfTime

                @Serializable
                data class Month(override val value: Int) : UnitOfTime

                @Serializable
                data class Year(override val value: Int) : UnitOfTime
            }
        }
    }

    /**
     * Season and TimeOfDay are both sealed, so code that matches on a category can cover every
     * variant, including each Equal case.
     */
    @Serializable
    sealed interface CalendarCategory {

        @Serializable
        sealed interface Season : CalendarCategory {
            @Serializable
            data class Spring(val value: Int) : Season

            @Serializable
            data class Summer(val value: Int) : Season

            @Serializable
            data class Autumn(val value: Int) : Season

            @Serializable
            data class Winter(val value: Int) : Season

            @Serializable
            data class Equal(val value: Int) : Season
        }

        @Serializable
        sealed interface TimeOfDay : CalendarCategory {
            @Serializable
            data class Morning(val value: Int) : TimeOfDay

            @Serializable
            data class Day(val value: Int) : TimeOfDay

            @Serializable
            data class Night(val value: Int) : TimeOfDay

            @Serializable
            data class Equal(val value: Int) : TimeOfDay
        }
    }
}
