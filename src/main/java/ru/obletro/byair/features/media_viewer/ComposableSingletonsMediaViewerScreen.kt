package ru.obletro.byair.features.media_viewer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.media_viewer.content.MediaViewerContent

@Composable
internal fun MediaViewerScreenContent(vm: MediaViewerVm) {
    // Reading the collected value recomposes this content whenever the view model emits a new
    // state.
    val state = vm.stateFlow.collectAsState().value
    // Wraps the content so it is tracked under the "MediaViewerScreen" name.
    TrackableComposable("MediaViewerScreen") {
        MediaViewerContent(
            state,
            vm::onViewEvent,
            Modifier,
        )
    }
}
