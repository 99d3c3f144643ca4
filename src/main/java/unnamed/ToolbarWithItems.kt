/*
 * Pairs a toolbar with list items as a toolbar state; toString labels it Data.
 */
package unnamed

internal data class ToolbarWithItems(
    val toolbar: ToolbarModel,
    val items: List<ListItem>,
) : ToolbarState {
    override fun toString(): String = "Data(toolbar=$toolbar, items=$items)"
}
