/*
 * Renders the media viewer from its view model's state inside a tracking scope under a fixed name,
 * sending view events back to the view model.
 */
package ru.obletro.byair.features.media_viewer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.emptyFlow
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.media_viewer.content.MediaViewerContent

@Composable
internal fun MediaViewerScreenContent(vm: MediaViewerVm) {
    // collectAsState makes this function recompose on each new state value.
    val state = vm.state.collectAsState().value
    TrackableComposable("MediaViewerScreen") {
        MediaViewerContent(
            state,
            vm::onViewEvent,
            // No file produces the app's loading-error updates that darken the status bar yet.
            emptyFlow(),
            Modifier,
        )
    }
}
