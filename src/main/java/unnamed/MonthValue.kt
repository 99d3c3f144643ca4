package unnamed

import java.time.Month
import kotlinx.serialization.Serializable as WithSerializer

@WithSerializer
public sealed interface MonthValue {
    @WithSerializer
    public object Unknown : MonthValue

    @WithSerializer
    public data class Known(
        public val monthNumber: Int
    ) : MonthValue {
        /**
         * Month.of throws DateTimeException unless monthNumber is 1 to 12.
         */
        public fun toMonth(): Month = Month.of(monthNumber)
    }
}
