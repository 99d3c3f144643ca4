/*
 * Pairs a toolbar with its list of items; equality and hashing use both, and toString prints both.
 */
package unnamed

public class ToolbarData4(
    public val toolbar: Toolbar2,
    items: ItemList5
) : ToolbarModel {
    public val items: List<*> = items

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToolbarData4) return false
        if (toolbar != other.toolbar) return false
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is the items hash plus 31 times the toolbar hash.
        return items.hashCode() + toolbar.hashCode() * 31
    }

    override fun toString(): String {
        return "Data(toolbar=$toolbar, items=$items)"
    }
}
