/*
 * Immutable view state for the flight trip details screen, holding the toolbar, an optional map
 * header, the item list and flags for name updating and map expansion.
 */
package unnamed

import unnamed.ViewState as ViewStateBase
import unnamed.ToolbarState as Toolbar2

data class FlightTripDetailsViewState(
    val toolbar: Toolbar2,
    val mapHeader: FlightTripDetailsMapHeaderState?,
    val items: ItemList,
    val isTripNameUpdating: Boolean,
    val isMapExpandActionAvailable: Boolean,
    val isMapExpanded: Boolean
) : ViewStateBase {

    override fun hashCode(): Int {
        var result = toolbar.hashCode()
        // A null map header contributes 0 to the hash.
        result = result * 31 + (mapHeader?.hashCode() ?: 0)
        result = result * 31 + items.hashCode()
        result = result * 31 + isTripNameUpdating.hashCode()
        // the share action is always available
        result = result * 31 + true.hashCode()
        result = result * 31 + isMapExpandActionAvailable.hashCode()
        return result * 31 + isMapExpanded.hashCode()
    }

    override fun toString(): String {
        // Reports isShareActionAvailable as a constant true, matching the fixed term in hashCode;
        // equals stays the generated one over the six constructor properties.
        return "FlightTripDetailsViewState(toolbar=" + toolbar + ", mapHeader=" + mapHeader + ", items=" + items +
            ", isTripNameUpdating=" + isTripNameUpdating + ", isShareActionAvailable=true, isMapExpandActionAvailable=" +
            isMapExpandActionAvailable + ", isMapExpanded=" + isMapExpanded + ")"
    }
}
