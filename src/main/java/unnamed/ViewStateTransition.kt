package unnamed

/**
 * The transition a view state is shown with; ReferralScreenState's states read Default when they
 * are built.
 */
class ViewStateTransition {
    companion object {
        val Default = ViewStateTransition()
    }
}
