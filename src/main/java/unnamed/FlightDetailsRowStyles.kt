package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp
import com.norraren.android.R
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.theme.impl.localDimens

// The flight page's booking rows (FlightDetailsBookingDetails), from their calls.

/** The row's padding on all sides. */
@Composable
fun Modifier.detailsRowStyle(): Modifier = padding(localDimens.rowPadding)

/** The 8dp gap after the row's icon. */
@Composable
fun Spacer8Modifier(modifier: Modifier) {
    Spacer(modifier.width(8.dp))
}

/** The gap before the row's arrow. */
@Composable
fun SpacerFlexibleModifier(modifier: Modifier) {
    Spacer(modifier.width(localDimens.itemSpacing))
}

/** A booking code row with its action badge. */
class PnrDetailsPreviewProvider : PreviewParameterProvider<FlightDetailsBookingDetailsState> {
    override val values: Sequence<FlightDetailsBookingDetailsState> = sequenceOf(
        FlightDetailsBookingDetailsState(
            leftIconRes = R.drawable.ic_copy,
            text = TextSource.StringSource("ABC123"),
            description = null,
            extraText = null,
            rightIconRes = R.drawable.ic_copy,
        ),
    )
}

/** A seat row, with no badge. */
class SeatDetailsPreviewProvider : PreviewParameterProvider<FlightDetailsBookingDetailsState> {
    override val values: Sequence<FlightDetailsBookingDetailsState> = sequenceOf(
        FlightDetailsBookingDetailsState(
            leftIconRes = R.drawable.ic_copy,
            text = TextSource.StringSource("12A"),
            description = null,
            extraText = null,
            rightIconRes = null,
        ),
    )
}
