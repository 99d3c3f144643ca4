package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.theme.impl.localColors

/** The background of a list row (the flight board's loader rows). */
@Composable @ReadOnlyComposable fun listItemBackgroundColor(): Color = localColors.card.base

/** The secondary text colour (the flight board's search message). */
object PrimaryTextColors {
    @Composable @ReadOnlyComposable fun getSecondaryColor(): Color = localColors.text.secondary
}

/** The flight board's preview: its error. */
class AirportFlightBoardDataStateProvider : PreviewParameterProvider<AirportFlightBoardDataState> {
    override val values: Sequence<AirportFlightBoardDataState> = sequenceOf(
        AirportFlightBoardDataState.ErrorState(
            AppErrorModel(TextSource.Plain("Error"), TextSource.Plain("Something went wrong"), ButtonState(TextSource.Plain("Retry"))),
        ),
    )
}
