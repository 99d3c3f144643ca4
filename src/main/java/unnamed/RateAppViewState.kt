package unnamed

import unnamed.ViewState as ViewStateBase
import unnamed.ButtonState as AppButtonState

/**
 * Screen state holding the two answer buttons, yes and no.
 */
data class RateAppViewState(
    val yesAction: AppButtonState,
    val noAction: AppButtonState,
) : ViewStateBase
