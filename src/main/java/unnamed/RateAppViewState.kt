package unnamed

import unnamed.ButtonState as AppButtonState

/**
 * Screen state holding the two answer buttons, yes and no.
 */
data class RateAppViewState(
    val yesAction: AppButtonState,
    val noAction: AppButtonState,
) : ViewState
