package unnamed

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * The add flight details form as it opens on the seat number, for the content's preview.
 */
internal class AddFlightsDetailsPreviewProvider : PreviewParameterProvider<AddFlightsDetailsViewState> {
    override val values: Sequence<AddFlightsDetailsViewState> =
        sequenceOf(BookingDetailsFactory.createForField(BookingField.SeatNumber))
}
