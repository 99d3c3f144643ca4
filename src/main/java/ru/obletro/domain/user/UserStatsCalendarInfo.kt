/*
 * Serializable model of a user's calendar statistics: three counts, two nullable badges for time
 * of day and season, and three nullable sections for weekday, month and year. Sealed interfaces
 * let each badge or unit carry its category as a subtype and its number as a shared value, which
 * kotlinx.serialization encodes polymorphically.
 */
package ru.obletro.domain.user

import kotlinx.serialization.Serializable

/**
 * Silences the long-parameter-list check for this eight-property constructor.
 */
@Suppress("LongParameterList")
@Serializable
data class UserStatsCalendarInfo(
    val total: Int,
    val international: Int,
    val domestic: Int,
    val timeOfTheDay: BadgeType?,
    val season: BadgeType?,
    val weekday: SectionInfo?,
    val month: SectionInfo?,
    val year: SectionInfo?
) {
    @Serializable
    sealed interface BadgeType {
        /**
         * Shared by every badge subtype, so callers can read the number without matching the
         * subtype.
         */
        val value: Int

        @Serializable
        sealed interface TimeOfTheDay : BadgeType {
            @Serializable
            data class Morning(override val value: Int) : TimeOfTheDay
            @Serializable
            data class Day(override val value: Int) : TimeOfTheDay
            @Serializable
            data class Night(override val value: Int) : TimeOfTheDay
            @Serializable
            data class Equal(override val value: Int) : TimeOfTheDay

            /**
             * Plain string constants; nothing in this class ties them to the serialized type names
             * of the subtypes.
             */
            companion object {
                const val MorningType = "morning"
                const val DayType = "day"
                const val NightType = "night"
                const val EqualsType = "equal"
            }
        }

        @Serializable
        sealed interface Season : BadgeType {
            @Serializable
            data class Spring(override val value: Int) : Season
            @Serializable
            data class Summer(override val value: Int) : Season
            @Serializable
            data class Autumn(override val value: Int) : Season
            @Serializable
            data class Winter(override val value: Int) : Season
            @Serializable
            data class Equal(override val value: Int) : Season

            companion object {
                const val SpringType = "spring"
                const val SummerType = "summer"
                const val AutumnType = "autumn"
                const val WinterType = "winter"
                const val EqualType = "equal"
            }
        }
    }

    /**
     * bestUnit and worstUnit are stored separately from stats; nothing here checks that they
     * appear in it, or that stats is non-empty.
     */
    @Serializable
    data class SectionInfo(
        val stats: List<StatsItem>,
        val bestUnit: StatsItem?,
        val worstUnit: StatsItem?
    ) {
        @Serializable
        data class StatsItem(
            val unit: Type,
            val value: Int
        ) {
            /**
             * A StatsItem holds two numbers: StatsItem(Type.Month(3), 12) has unit.value 3 and
             * value 12.
             */
            @Serializable
            sealed interface Type {
                val value: Int

                @Serializable
                data class Week(override val value: Int) : Type

                @Serializable
                data class Month(override val value: Int) : Type

                @Serializable
                data class Year(override val value: Int) : Type
            }
        }
    }
}
