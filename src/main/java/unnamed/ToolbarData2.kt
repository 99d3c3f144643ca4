/*
 * Data source holding toolbar state, an untyped item list and a loading flag, with value equality
 * over all three.
 */
package unnamed

class ToolbarData2(
    val toolbar: ToolbarState,
    items: List<*>,
    val isLoading: Boolean,
) : DataSource2 {

    /**
     * The constructor's list reference is kept as is; equality and hashing use the list's own
     * equality.
     */
    val items: List<*> = items

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToolbarData2) return false

        if (toolbar != other.toolbar) return false
        if (items != other.items) return false
        if (isLoading != other.isLoading) return false

        return true
    }

    override fun hashCode(): Int {
        var result = toolbar.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + isLoading.hashCode()
        return result
    }

    override fun toString(): String {
        return "Data(toolbar=$toolbar, items=$items, isLoading=$isLoading)"
    }
}
