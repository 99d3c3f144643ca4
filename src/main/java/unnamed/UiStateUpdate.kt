package unnamed

/** A screen's state together with the action that led to it, as a screen's update flow emits them. */
data class UiStateUpdate(val state: UiState, val action: UiAction)

/** A screen's state as the status bar effects read it. */
interface UiState {
    /** The screen is still loading its content. */
    object Loading : UiState
}

/** What happened to a screen's state. */
interface UiAction {
    /** Loading the screen's content failed. */
    object LoadingError : UiAction
}
