/*
 * View state for the main tabs screen that carries only the bottom bar state.
 */
package unnamed

import unnamed.ViewState as ViewStateBase

data class MainTabsViewState(val bottomBarState: MainTabsBottomBarState) : ViewStateBase {
}
