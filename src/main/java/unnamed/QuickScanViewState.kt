package unnamed

import unnamed.ViewState as ViewStateBase
import unnamed.ToolbarState as Toolbar2

/**
 * Screen state for quick scan. Separate flags let the save button be shown but disabled.
 */
data class QuickScanViewState(
    val toolbar: Toolbar2,
    val toolbarIcon: Int,
    val items: List<*>,
    val showSaveButton: Boolean,
    val enableSaveButton: Boolean,
    val loadingState: ScreenLoadingState
) : ViewStateBase
