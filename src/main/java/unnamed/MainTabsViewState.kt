package unnamed

/**
 * View state holding only the bottom bar state, which equality compares.
 */
data class MainTabsViewState(val bottomBarState: MainTabsBottomBarState) : ViewStateBase {
}
