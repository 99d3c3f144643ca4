package unnamed

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.obletro.uikit.TextSource

/**
 * The info sheet with a button, and without one.
 */
class CommonBottomSheetInfoStatePreviewProvider : PreviewParameterProvider<CommonBottomSheetInfoState> {
    override val values: Sequence<CommonBottomSheetInfoState> = sequenceOf(
        CommonBottomSheetInfoState(
            title = TextSource.StringSource("Travel status"),
            text = TextSource.StringSource("Your status is shown to the friends you share flights with."),
            button = TextSource.StringSource("Got it"),
        ),
        CommonBottomSheetInfoState(
            title = TextSource.StringSource("Flight sync"),
            text = TextSource.StringSource("Flights are synced with your calendar once a day."),
            button = null,
        ),
    )
}
