package unnamed

/**
 * Footer content, currently a single button state for the Instagram link.
 */
data class Footer(
    val instagram: AppButtonState
)
