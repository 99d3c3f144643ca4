/*
 * Models the busiest month in user stats as either a validated one-based month number or Unknown.
 * The outer of falls back to Unknown when Known.of rejects a number outside 1..12, such as 0 or
 * 13.
 */
package ru.obletro.domain.user

import java.time.Month
import kotlinx.serialization.Serializable

@Serializable
public sealed interface UserStatsBusiestMonth {

    @Serializable
    public object Unknown : UserStatsBusiestMonth

    @Serializable
    public data class Known private constructor(
        val monthNumber: Int,
    ) : UserStatsBusiestMonth {

        val month: Month
            get() = Month.of(monthNumber)

        companion object {
            fun of(monthNumber: Int) = if (monthNumber in FirstMonth..LastMonth) {
                Known(monthNumber)
            } else {
                null
            }

            private const val FirstMonth = 1
            private const val LastMonth = 12
        }
    }

    companion object {
        fun of(monthNumber: Int): UserStatsBusiestMonth {
            return Known.of(monthNumber) ?: Unknown
        }
    }
}
