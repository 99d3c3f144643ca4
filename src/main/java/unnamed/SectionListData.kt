/*
 * View state for a sectioned list with a toolbar and refresh flags.
 */
package unnamed

data class SectionListData(
    val sectionControl: AppSectionControlState,
    val items: List<*>,
    val toolbar: ToolbarState,
    val isRefreshing: Boolean,
    val isRefreshEnabled: Boolean
) : ViewState {
    /**
     * Prints the name Data, not the class name.
     */
    override fun toString(): String =
        "Data(sectionControl=$sectionControl, items=$items, toolbar=$toolbar, isRefreshing=$isRefreshing, isRefreshEnabled=$isRefreshEnabled)"
}
