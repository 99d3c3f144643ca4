/*
 * View model for the media viewer. Its initial state is built once from the route params: one page
 * per item, opening at selectedIndex, a pager indicator only when there is more than one item, and
 * dialog display in single-view mode. Each view event runs in a coroutine started with launch.
 * Close goes through the router. Share downloads the chosen item and opens it, and failures come
 * back through onError.
 */
package ru.obletro.byair.features.media_viewer

import kotlinx.coroutines.launch
import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.byair.features.media_viewer.MediaViewerRoute.MediaEntry
import ru.obletro.byair.features.media_viewer.MediaViewerRoute.MediaSource
import ru.obletro.byair.features.media_viewer.MediaViewerRoute.MediaViewerParams
import ru.obletro.byair.features.media_viewer.MediaViewerRoute.ViewMode
import ru.obletro.uikit.TextSource
import unnamed.AppDeps
import unnamed.DownloadFileToCacheUseCase
import unnamed.ViewModelEvent
import unnamed.IntentActionsManager
import unnamed.ScreenLoadingState as LoadingState
import unnamed.MediaViewerArgs
import unnamed.MediaViewerItem
import unnamed.MediaViewerViewState
import unnamed.ToolbarState
import unnamed.ViewerEvent

internal class MediaViewerVm(
    deps: AppDeps,
    stateBuilder: MediaViewerArgs,
    val params: MediaViewerParams,
    val intentActionsManager: IntentActionsManager,
    val downloadFileToCacheUseCase: DownloadFileToCacheUseCase,
) : BaseAppVm<MediaViewerViewState, ViewModelEvent>(stateBuilder.initialState(), deps) {

    // The content's events: close the viewer, or share the page shown at the index.
    fun onViewEvent(event: ViewerEvent) {
        // Each event gets its own coroutine, so a second Share can start before the first download
        // finishes.
        launch {
            // Share's index must lie within params.items. Pages are built from items in the same
            // order, so a page index names its entry.
            when (event) {
                is ViewerEvent.Close -> closeMediaViewer()
                is ViewerEvent.Share -> loadMedia(params.items[event.index])
            }
        }
    }

    // Open to the share coroutine, which reports its errors through it: the error is shown as a
    // message (BaseVm's onError does nothing).
    public override fun onError(throwable: Throwable) = handleError(throwable)

    /**
     * For example, three items with selectedIndex 1 give pagesCount 3, initialPage 1 and a visible
     * indicator, while a single item hides the indicator.
     */
    private companion object {

        // Builds the initial view state from the route parameters.
        fun MediaViewerArgs.initialState(): MediaViewerViewState = MediaViewerViewState(
            toolbarState = ToolbarState(title = TextSource.StringSource("")),
            initialPage = params.selectedIndex,
            pagesCount = params.items.size,
            items = params.items.map { entry ->
                when (entry) {
                    is MediaEntry.ImageEntry -> MediaViewerItem.PhotoItem(source = entry.type.path)
                    is MediaEntry.VideoEntry -> MediaViewerItem.PdfItem(
                        source = entry.type.path,
                        greyScale = entry.type is MediaSource.FlaggedSource,
                    )
                }
            },
            showPagerIndicator = params.items.size > 1,
            asDialog = params.mode is ViewMode.SingleViewMode,
            loadingState = LoadingState.IdleLoadingState,
        )
    }
}
