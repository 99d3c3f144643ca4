package unnamed

import unnamed.ButtonState as AppButtonState

/**
 * Footer content, currently a single button state for the Instagram link.
 */
data class Footer(
    val instagram: AppButtonState
)
