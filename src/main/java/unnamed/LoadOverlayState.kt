package unnamed

/**
 * A screen's load overlay: LoadingState draws the full-screen loader over the content.
 */
sealed interface LoadOverlayState {

    object LoadingState : LoadOverlayState

    object None : LoadOverlayState
}
