/*
 * Groups toolbar, icon, items, save-button flags and loading state into one view state.
 */
package unnamed

data class QuickScanViewState(
    val toolbar: ToolbarState,
    val toolbarIcon: Int,
    val items: List<*>,
    val showSaveButton: Boolean,
    val enableSaveButton: Boolean,
    val loadingState: ScreenLoadingState
) : ViewState
