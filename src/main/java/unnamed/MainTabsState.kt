package unnamed

/** The main tabs screen's state: its bottom bar. */
data class MainTabsState(
    val tabs: BottomBarState = BottomBarState(emptyList()),
) : ViewState
