/*
 * Models the busiest weekday in user stats as either a validated zero-based day index or Unknown.
 * The outer of falls back to Unknown for any number outside 0..6, and dayOfWeek converts the
 * stored index to java.time numbering.
 */
package ru.obletro.domain.user

import java.time.DayOfWeek
import kotlinx.serialization.Serializable

@Serializable
public sealed interface UserStatsBusiestDayOfWeek {

    @Serializable
    public object Unknown : UserStatsBusiestDayOfWeek

    @Serializable
    public data class Known private constructor(
        // Zero-based day index, 0 is Monday.
        val dayNumber: Int,
    ) : UserStatsBusiestDayOfWeek {

        val dayOfWeek: DayOfWeek
            get() = DayOfWeek.of(dayNumber + IsoOffset)

        companion object {
            fun of(dayNumber: Int) = if (dayNumber in FirstDay..LastDay) {
                Known(dayNumber)
            } else {
                null
            }

            private const val IsoOffset = 1
            private const val FirstDay = 0
            private const val LastDay = 6
        }
    }

    companion object {
        fun of(dayNumber: Int): UserStatsBusiestDayOfWeek {
            return Known.of(dayNumber) ?: Unknown
        }
    }
}
