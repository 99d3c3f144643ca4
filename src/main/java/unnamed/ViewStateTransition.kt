package unnamed

/**
 * How a screen passes to its next view state, from its callers (ReferralScreenState).
 */
sealed interface ViewStateTransition {

    data object Default : ViewStateTransition
}
