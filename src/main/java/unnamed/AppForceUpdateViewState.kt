package unnamed

/**
 * The force update screen's state: its one button, which starts the update.
 * (ForceUpdateViewState is another version's state, on an AppButtonState.)
 */
data class AppForceUpdateViewState(val buttonState: ButtonState) : ViewState
