/*
 * Immutable state for a media viewer pager: toolbar, start page, page count, items, indicator and
 * dialog flags, and loading state.
 */
package unnamed

import androidx.compose.runtime.Stable

@Stable
data class MediaViewerViewState(
    val toolbarState: ToolbarState,
    val initialPage: Int,
    val pagesCount: Int,
    val items: List<MediaViewerItem>,
    val showPagerIndicator: Boolean,
    val asDialog: Boolean,
    val loadingState: ScreenLoadingState,
) : UiState, ViewState {

    /**
     * Every field except loadingState is copied unchanged.
     */
    fun withLoadingState(loadingState: ScreenLoadingState): MediaViewerViewState {
        return copy(loadingState = loadingState)
    }
}
