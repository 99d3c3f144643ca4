/*
 * List screen state holding the items, the toolbar and a refresh flag; toString labels it Data.
 */
package unnamed

import unnamed.ToolbarState as Toolbar2

data class ListScreenData2(
    override val items: List<*>,
    override val toolbar: Toolbar2,
    override val isRefreshing: Boolean,
) : TypeMarker {
    override fun toString(): String = "Data(items=$items, toolbar=$toolbar, isRefreshing=$isRefreshing)"
}
