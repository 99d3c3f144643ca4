package unnamed

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/** The splash with its own image. */
class SplashStatePreviewProvider : PreviewParameterProvider<SplashState> {
    override val values: Sequence<SplashState> = sequenceOf(SplashState())
}
