/*
 * Immutable view state holding toolbar state, an optional pro banner and a list of steps, with
 * value equality and hashing over all three fields.
 */
package unnamed

public class ConnectionSetupViewState public constructor(
    public val toolbar: ToolbarState,
    public val proBanner: Notice?,
    public val steps: List<Any?>,
) : ViewState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnectionSetupViewState) return false
        if (toolbar != other.toolbar) return false
        if (proBanner != other.proBanner) return false
        if (steps != other.steps) return false
        return true
    }

    override fun hashCode(): Int {
        var result = toolbar.hashCode()
        // A null banner contributes 0, which keeps hashCode consistent with equals treating two
        // null banners as equal.
        result = 31 * result + (proBanner?.hashCode() ?: 0)
        result = 31 * result + steps.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConnectionSetupViewState(toolbar=$toolbar, proBanner=$proBanner, steps=$steps)"
    }
}
