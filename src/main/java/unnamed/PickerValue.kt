/*
 * Stable picker state that holds either a time as hour and minute, or an optional date with
 * optional lower and upper bounds.
 */
package unnamed

import androidx.compose.runtime.Stable
import java.time.LocalDate

@Stable
sealed interface PickerValue : ViewState {
    @Stable
    data class Time(
        val hour: Int,
        val minute: Int
    ) : PickerValue
    @Stable
    data class Date(
        val date: LocalDate?,
        val minDate: LocalDate?,
        val maxDate: LocalDate?
    ) : PickerValue
}
