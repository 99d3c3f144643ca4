/*
 * Wraps an inputState as an ElementMarker and prints itself as Search(inputState=...).
 */
package unnamed

data class SearchAction(
    val inputState: FlightDetailsRowsState,
) : ElementMarker {
    override fun toString(): String = "Search(inputState=$inputState)"
}
