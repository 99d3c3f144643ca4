/*
 * Screen state pairing a toolbar with its items; toString labels it Data.
 */
package unnamed

data class ToolbarData3(
    val toolbar: Toolbar2,
    val items: ItemList5
) : ListScreenState {
    override fun toString(): String = "Data(toolbar=$toolbar, items=$items)"
}
