package ru.obletro.byair.features.media_viewer

import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.byair.features.media_viewer.MediaViewerRoute.MediaEntry
import ru.obletro.byair.features.media_viewer.MediaViewerRoute.MediaSource
import ru.obletro.byair.features.media_viewer.MediaViewerRoute.MediaViewerParams
import ru.obletro.byair.features.media_viewer.MediaViewerRoute.ViewMode
import ru.obletro.uikit.TextSource
import unnamed.AppDeps
import unnamed.DownloadFileToCacheUseCase
import unnamed.EditNameViewEvent
import unnamed.IntentActionsManager
import unnamed.LoadingState
import unnamed.MediaViewerArgs
import unnamed.MediaViewerItem
import unnamed.MediaViewerViewState
import unnamed.ToolbarState

/**
 * Initial state comes from the route parameters; the title starts empty and the selected index is
 * passed through unchecked against the item count.
 */
internal class MediaViewerVm(
    deps: AppDeps,
    stateBuilder: MediaViewerArgs,
    val params: MediaViewerParams,
    val intentActionsManager: IntentActionsManager,
    val downloadFileToCacheUseCase: DownloadFileToCacheUseCase,
) : BaseAppVm<MediaViewerViewState, EditNameViewEvent>(stateBuilder.initialState(), deps) {

    /**
     * Private, so the initial-state builder is only reachable while constructing this view model.
     */
    private companion object {

        // Builds the initial view state from the route parameters.
        fun MediaViewerArgs.initialState(): MediaViewerViewState = MediaViewerViewState(
            toolbar = ToolbarState(title = TextSource.StringSource("")),
            selectedIndex = params.selectedIndex,
            mediaLength = params.items.size,
            mediaItems = params.items.map { entry ->
                when (entry) {
                    is MediaEntry.ImageEntry -> MediaViewerItem.PhotoItem(source = entry.type.path)
                    is MediaEntry.VideoEntry -> MediaViewerItem.PdfItem(
                        source = entry.type.path,
                        greyScale = entry.type is MediaSource.FlaggedSource,
                    )
                }
            },
            showNavigation = params.items.size > 1,
            singleMode = params.mode is ViewMode.SingleViewMode,
            loadingState = LoadingState.IdleLoadingState,
        )
    }
}
