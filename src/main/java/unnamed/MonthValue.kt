/*
 * Serializable month that is either Unknown or a month number.
 */
package unnamed

import java.time.Month
import kotlinx.serialization.Serializable

@Serializable
public sealed interface MonthValue {
    @Serializable
    public object Unknown : MonthValue

    @Serializable
    public data class Known(
        public val monthNumber: Int
    ) : MonthValue {
        /**
         * Month.of throws DateTimeException for numbers outside 1 to 12.
         */
        public fun toMonth(): Month = Month.of(monthNumber)
    }
}
