package unnamed

/**
 * The paywall's benefits screen: one row per slide and the continue button under them.
 */
data class BenefitsState(
    val benefits: List<BenefitItem>,
    val continueButton: ButtonState,
) : ViewState
