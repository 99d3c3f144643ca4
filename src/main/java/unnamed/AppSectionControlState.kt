package unnamed

/**
 * Two-tab switch state; isLeftSelected false means right is selected.
 */
data class AppSectionControlState(
    val left: TabItem,
    val right: TabItem,
    val isLeftSelected: Boolean
)
