/*
 * Holds the button states for the yes and no answers.
 */
package unnamed

data class RateAppViewState(
    val yesAction: ButtonState,
    val noAction: ButtonState,
) : ViewState
