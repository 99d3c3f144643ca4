package unnamed

/**
 * Holds the items of the main tabs bottom bar.
 */
data class MainTabsBottomBarState(
    val items: List<MainTabsBestFor>
)
