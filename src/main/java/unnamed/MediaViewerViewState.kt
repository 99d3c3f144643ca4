package unnamed

import androidx.compose.runtime.Stable

@Stable
data class MediaViewerViewState(
    val toolbarState: ToolbarState,
    val initialPage: Int,
    val pagesCount: Int,
    val items: ArrayList<ScreenItem>,
    val showPagerIndicator: Boolean,
    val asDialog: Boolean,
    override val loadingState: LoadingState,
) : UiState {

    /**
     * Changes only loadingState. All other fields, including the items list reference, are carried
     * over unchanged.
     */
    fun withLoadingState(loadingState: LoadingState): MediaViewerViewState {
        return copy(loadingState = loadingState)
    }
}
