/*
 * Holds an error together with its toolbar title as a dispatchable screen state that is always
 * drawn with DarkColors and is compared by value.
 */
package unnamed

class ErrorState(
    val error: ErrorInfo,
    val toolbar: TitleItem,
) : Dispatchable {
    override val colorScheme: FlowUtils
        get() = DarkColors

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ErrorState) {
            return false
        }
        if (toolbar != other.toolbar) {
            return false
        }
        if (error != other.error) {
            return false
        }
        return true
    }

    /**
     * Combines toolbar, then error, with a multiplier of 31, so it covers the same two fields that
     * equals checks.
     */
    override fun hashCode(): Int {
        val result = toolbar.hashCode() * 31
        return error.hashCode() + result
    }

    override fun toString(): String {
        return "Error(toolbar=" + toolbar + ", error=" + error + ")"
    }
}
