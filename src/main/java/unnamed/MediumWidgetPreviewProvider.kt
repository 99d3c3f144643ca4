package unnamed

import android.content.Intent
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/** The widget with no flight and no stats, the state it starts in. */
class MediumWidgetPreviewProvider : PreviewParameterProvider<MediumWidgetUiState> {
    override val values: Sequence<MediumWidgetUiState> = sequenceOf(
        MediumWidgetUiState(FlightWidgetState.NoFlights(null), Intent(), Intent()),
    )
}
