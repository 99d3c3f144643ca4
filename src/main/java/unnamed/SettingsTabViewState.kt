/*
 * Immutable state for the settings tab: items, toolbar, map state and legend. The loading state is
 * private and is read only through the ViewState override.
 */
package unnamed

import unnamed.ViewState as ViewStateBase
import unnamed.ToolbarState as Toolbar2

data class SettingsTabViewState(
    val items: List<*>,
    val toolbar: Toolbar2,
    val userMapState: UserFlightsMapState,
    val showMap: Boolean,
    val isMapExpanded: Boolean,
    val mapLegend: ScreenState4,
    private val loadingState: LoadingState,
) : ViewStateBase {
    override fun getLoadingState() = loadingState
}
