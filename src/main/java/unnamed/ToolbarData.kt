/*
 * Pairs a toolbar with its item list as one ToolbarContent value.
 */
package unnamed

data class ToolbarData(val toolbar: Toolbar, val items: ItemList) : ToolbarContent {
    override fun toString() = "Data(toolbar=$toolbar, items=$items)"
}
