/*
 * View state for full share options: an untyped option list, an optional wallet button and a
 * required action button, compared by value.
 */
package unnamed

/** View state for the user flight stats full share options. */
internal class FullShareOptionViewState(
    val options: List<*>,
    val wallet: ButtonState?,
    val action: ButtonState,
) : ViewState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FullShareOptionViewState) return false

        if (options != other.options) return false
        if (wallet != other.wallet) return false
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        var result = options.hashCode()
        // A null wallet contributes 0, so states without a wallet still hash consistently with
        // equals.
        result = 31 * result + (wallet?.hashCode() ?: 0)
        result = 31 * result + action.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserFlightStatsFullShareOptionViewState(options=$options, wallet=$wallet, action=$action)"
    }
}
