/*
 * Holds the loaded airport info screen: its favorite flag, toolbar, header address, list items and
 * refreshing flag, and prints itself under the label Data.
 */
package unnamed

data class AirportInfoContentState(
    val isFavorite: Boolean,
    val toolbar: ToolbarState,
    val header: AirportAddress,
    val items: List<*>,
    val isRefreshing: Boolean
) : AirportInfoState {

    override fun toString(): String =
        "Data(isFavorite=$isFavorite, toolbar=$toolbar, header=$header, items=$items, isRefreshing=$isRefreshing)"
}
