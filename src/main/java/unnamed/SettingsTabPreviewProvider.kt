package unnamed

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/** The settings tab content's preview states: none yet. */
class SettingsTabPreviewProvider : PreviewParameterProvider<SettingsTabState> {
    override val values: Sequence<SettingsTabState> = emptySequence()
}
