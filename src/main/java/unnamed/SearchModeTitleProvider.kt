/*
 * Builds the toolbar state for the flight-part search screen, with a title resource chosen by the
 * search mode.
 */
package unnamed

import android.content.res.Resources
import ru.obletro.byair.features.search_flight_part.SearchFlightPartRoute
import ru.obletro.uikit.TextSource

class SearchModeTitleProvider(val mode: SearchFlightPartRoute.SearchMode, val resourcesManager: Resources) {
    /**
     * The when has no else branch, so it has to cover every SearchMode subtype. A new mode needs
     * its own branch here.
     */
    fun getTitle(): ToolbarState =
        ToolbarState(
            title = TextSource.ResourceIdSource(
                when (mode) {
                    is SearchFlightPartRoute.SearchMode.DefaultMode -> 2131953127
                    is SearchFlightPartRoute.SearchMode.DateRangeMode -> 2131953126
                    is SearchFlightPartRoute.SearchMode.OneWayMode -> 2131951681
                    is SearchFlightPartRoute.SearchMode.MultiCityMode -> 2131951682
                }
            )
        )
}
