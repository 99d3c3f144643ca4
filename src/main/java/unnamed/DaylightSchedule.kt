/*
 * Holds a serializable schedule description and turns its parts into UserStatsCalendarInfo models.
 * PhaseSpec maps its name string to a calendar category. SeasonSchedule maps each SeasonWindow to
 * a stats item and builds a StatsSection from the list and the optional first and second windows.
 * The same start and plural flags are passed unchanged down to every window. No conversion is
 * defined for the top-level schedule itself.
 */
package unnamed

import kotlinx.serialization.Serializable as WithSerializer

@WithSerializer
class DaylightSchedule(
    val sunriseOffset: Int,
    val sunsetOffset: Int,
    val offsetSeconds: Int,
    val morning: PhaseSpec,
    val evening: PhaseSpec,
    val spring: SeasonSchedule,
    val summer: SeasonSchedule,
    val winter: SeasonSchedule,
) {
    companion object

    /**
     * Names match only by exact, case-sensitive string, and any other name, such as "Morning",
     * gives null. The flag only affects "equal": for example, "summer" with morning = true still
     * gives Season.Summer.
     */
    @WithSerializer
    class PhaseSpec(
        val phaseName: String,
        val phaseOffset: Int,
    ) {
        companion object

        // "equal" stands for a time of day when the flag is set, otherwise for a season
        fun toModel(morning: Boolean): UserStatsCalendarInfo.CalendarCategory? =
            when (phaseName) {
                "morning" -> UserStatsCalendarInfo.CalendarCategory.TimeOfDay.Morning(phaseOffset)
                "day" -> UserStatsCalendarInfo.CalendarCategory.TimeOfDay.Day(phaseOffset)
                "night" -> UserStatsCalendarInfo.CalendarCategory.TimeOfDay.Night(phaseOffset)
                "equal" if morning -> UserStatsCalendarInfo.CalendarCategory.TimeOfDay.EqualTimeOfDay(phaseOffset)

                "summer" -> UserStatsCalendarInfo.CalendarCategory.Season.Summer(phaseOffset)
                "winter" -> UserStatsCalendarInfo.CalendarCategory.Season.Winter(phaseOffset)
                "autumn" -> UserStatsCalendarInfo.CalendarCategory.Season.Autumn(phaseOffset)
                "spring" -> UserStatsCalendarInfo.CalendarCategory.Season.Spring(phaseOffset)
                "equal" if !morning -> UserStatsCalendarInfo.CalendarCategory.Season.EqualSeason(phaseOffset)

                else -> null
            }
    }

    @WithSerializer
    class SeasonSchedule(
        val windows: List<SeasonWindow>,
        val first: SeasonWindow?,
        val second: SeasonWindow?,
    ) {
        fun toModel(start: Boolean, plural: Boolean): UserStatsCalendarInfo.StatsSection {
            val items = windows.map { it.toModel(start = start, plural = plural) }.let {
                if (start) {
                    // Only with start set are items reordered, ascending by endOffset, and ties
                    // keep their list order because sortedBy is stable; otherwise the windows
                    // order is kept.
                    it.sortedBy { item -> item.endOffset }
                } else {
                    it
                }
            }

            // A null first or second window stays null in the section, and a present one is
            // converted with the same flags as the list items.
            return UserStatsCalendarInfo.StatsSection(
                items = items,
                first = first?.toModel(start = start, plural = plural),
                second = second?.toModel(start = start, plural = plural),
            )
        }

        @WithSerializer
        class SeasonWindow(
            val startOffset: Int,
            val endOffset: Int,
        ) {
            companion object

            fun toModel(start: Boolean, plural: Boolean): UserStatsCalendarInfo.StatsSection.StatsItem =
                UserStatsCalendarInfo.StatsSection.StatsItem(
                    when {
                        // start wins over plural: start = true, plural = true gives Week. Every
                        // variant carries startOffset, while endOffset is passed on as is.
                        start -> UserStatsCalendarInfo.StatsSection.StatsItem.UnitOfTime.Week(startOffset)
                        plural -> UserStatsCalendarInfo.StatsSection.StatsItem.UnitOfTime.Month2(startOffset)
                        else -> UserStatsCalendarInfo.StatsSection.StatsItem.UnitOfTime.Year2(startOffset)
                    },
                    endOffset = endOffset,
                )
        }
    }
}
