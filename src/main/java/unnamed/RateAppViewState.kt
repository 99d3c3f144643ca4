package unnamed

import unnamed.ViewState as ViewStateBase

/**
 * Screen state holding the two answer buttons, yes and no.
 */
data class RateAppViewState(
    val yesAction: AppButtonState,
    val noAction: AppButtonState,
) : ViewStateBase
