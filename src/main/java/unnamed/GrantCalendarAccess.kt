/*
 * An access grant that carries a warning banner state; two grants are equal exactly when their
 * states are equal, with a matching hash and string form.
 */
package unnamed

internal class GrantCalendarAccess(
    val state: AppWarningBannerState,
) : AccessGrant {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is GrantCalendarAccess) {
            return false
        }

        return this.state == other.state
    }

    override fun hashCode(): Int = state.hashCode()

    override fun toString(): String = "GrantCalendarAccess(state=$state)"
}
