package unnamed

import androidx.compose.runtime.Stable
import unnamed.ScreenLoadingState as LoadingState

@Stable
data class MediaViewerViewState(
    val toolbarState: ToolbarState,
    val initialPage: Int,
    val pagesCount: Int,
    val items: List<MediaViewerItem>,
    val showPagerIndicator: Boolean,
    val asDialog: Boolean,
    val loadingState: LoadingState,
) : UiState, ViewState {

    /**
     * Changes only loadingState. All other fields, including the items list reference, are carried
     * over unchanged.
     */
    fun withLoadingState(loadingState: LoadingState): MediaViewerViewState {
        return copy(loadingState = loadingState)
    }
}
