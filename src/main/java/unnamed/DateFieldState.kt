package unnamed

import java.time.LocalDate
import ru.obletro.uikit.TextSource

/**
 * The date of a search header: shown as text, not set, or picked in the calendar.
 */
sealed interface DateFieldState {

    data class Text(val text: TextSource) : DateFieldState

    object Empty : DateFieldState

    data class Date(val date: LocalDate) : DateFieldState
}
