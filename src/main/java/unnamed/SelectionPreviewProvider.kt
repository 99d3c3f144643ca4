package unnamed

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import java.time.LocalDate

/**
 * The picker's preview shows a date between two bounds and a time.
 */
class SelectionPreviewProvider : PreviewParameterProvider<PickDateAndTimeState> {
    override val values: Sequence<PickDateAndTimeState> = sequenceOf(
        PickDateAndTimeState.DateSelection(
            date = LocalDate.of(2024, 5, 14),
            minDate = LocalDate.of(2024, 5, 1),
            maxDate = LocalDate.of(2024, 5, 31),
        ),
        PickDateAndTimeState.TimeSelection(hour = 9, minute = 30),
    )
}
