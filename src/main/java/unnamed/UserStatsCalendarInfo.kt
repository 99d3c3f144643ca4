package unnamed

import kotlinx.serialization.Serializable as WithSerializer

@WithSerializer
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
     * True only when at least two years have a positive value. Values [3, 0, 1] give true, [0, 5]
     * give false, and a null section gives false.
     */
    val hasMultipleYears: Boolean
        get() = (year?.stats?.count { it.value > 0 } ?: 0) > 1

    @WithSerializer
    data class SectionInfo(
        val stats: List<StatsItem>,
        val bestUnit: StatsItem?,
        val worstUnit: StatsItem?
    ) {

        /**
         * Here, value is the figure hasMultipleYears checks. The unit carries its own separate
         * value.
         */
        @WithSerializer
        data class StatsItem(
            val unit: UnitOfTime,
            val value: Int
        ) {
            @WithSerializer
            sealed interface UnitOfTime {
                val value: Int

                @WithSerializer
                data class Week(override val value: Int) : UnitOfTime

                @WithSerializer
                data class Month(override val value: Int) : UnitOfTime

                @WithSerializer
                data class Year(override val value: Int) : UnitOfTime
            }
        }
    }

    /**
     * Sealed, so a when over Season or TimeOfDay covers every case without an else branch.
     */
    @WithSerializer
    sealed interface CalendarCategory {

        @WithSerializer
        sealed interface Season : CalendarCategory {
            @WithSerializer
            data class Spring(val value: Int) : Season

            @WithSerializer
            data class Summer(val value: Int) : Season

            @WithSerializer
            data class Autumn(val value: Int) : Season

            @WithSerializer
            data class Winter(val value: Int) : Season

            @WithSerializer
            data class Equal(val value: Int) : Season
        }

        @WithSerializer
        sealed interface TimeOfDay : CalendarCategory {
            @WithSerializer
            data class Morning(val value: Int) : TimeOfDay

            @WithSerializer
            data class Day(val value: Int) : TimeOfDay

            @WithSerializer
            data class Night(val value: Int) : TimeOfDay

            @WithSerializer
            data class Equal(val value: Int) : TimeOfDay
        }
    }
}
