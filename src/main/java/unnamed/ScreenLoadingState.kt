package unnamed

/**
 * Whether a screen shows its full-screen loader over its content. The view states name it
 * LoadingState (unnamed.LoadingState is another class) and import it under that name.
 */
sealed interface ScreenLoadingState {

    object IdleLoadingState : ScreenLoadingState

    object Loading : ScreenLoadingState
}
