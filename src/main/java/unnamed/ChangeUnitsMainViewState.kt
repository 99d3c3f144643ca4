package unnamed

import androidx.compose.runtime.Stable

@Stable
data class ChangeUnitsMainViewState(
    val items: List<ChangeUnitsListItem>,
    val toolbarState: ToolbarState
) : ViewState {
    /**
     * Has no effect on the state's fields or equality.
     */
    init {
        // Reads the default loading state; the value is not kept.
        ScreenLoadingState.IdleLoadingState
    }
}
