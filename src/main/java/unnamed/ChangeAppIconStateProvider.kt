package unnamed

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/** The app icon list's preview state: the toolbar with no rows. */
class ChangeAppIconStateProvider : PreviewParameterProvider<ChangeAppIconState> {
    override val values: Sequence<ChangeAppIconState> = sequenceOf(ChangeAppIconState(AppToolbarConfig(null), emptyList()))
}
