package unnamed

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/** The create tip form's preview states: none written. */
class PreviewStateProvider : PreviewParameterProvider<CreateAirportTipState> {
    override val values: Sequence<CreateAirportTipState> = emptySequence()
}
