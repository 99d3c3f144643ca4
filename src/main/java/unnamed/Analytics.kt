package unnamed

/**
 * A screen's load overlay: LoadingState draws the full-screen loader over the content.
 */
sealed interface Analytics {

    object LoadingState : Analytics

    object None : Analytics
}
