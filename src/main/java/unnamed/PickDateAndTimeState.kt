package unnamed

import androidx.compose.runtime.Stable
import java.time.LocalDate

/**
 * What the date and time picker dialog shows: a date, preselected or not, between two optional
 * bounds, or a time of day.
 */
@Stable
sealed interface PickDateAndTimeState : ViewState {

    class DateSelection(
        val date: LocalDate?,
        val minDate: LocalDate?,
        val maxDate: LocalDate?,
    ) : PickDateAndTimeState

    class TimeSelection(
        val hour: Int,
        val minute: Int,
    ) : PickDateAndTimeState
}
