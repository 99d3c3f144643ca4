/*
 * Pairs an error state with a toolbar title as ToolbarContent, with value equality over both.
 */
package unnamed

class ToolbarError2(
    val error: ErrorState,
    val toolbar: TitleItem
) : ToolbarContent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToolbarError2) return false

        // The toolbar is compared first, then the error; hashCode mixes them in the same order, so
        // equal objects hash equally.
        if (toolbar != other.toolbar) return false
        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        var result = toolbar.hashCode()
        result = 31 * result + error.hashCode()
        return result
    }

    override fun toString(): String = "Error(toolbar=$toolbar, error=$error)"
}
