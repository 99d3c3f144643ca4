/*
 * Immutable view state for trip details: the toolbar, the items, the index of the item to show
 * first, and whether a name update is in progress.
 */
package unnamed

import androidx.compose.runtime.Stable

@Stable
internal data class TripDetailsContent(
    override val toolbar: ToolbarState,
    val items: List<TripConnectionItem>,
    val initialItemIndex: Int,
    val isTripNameUpdating: Boolean,
) : ViewState {
    /**
     * The label printed is FlightTripDetailsViewState, not this class's name, so logs show that
     * label.
     */
    override fun toString(): String =
        "FlightTripDetailsViewState(toolbar=" + toolbar + ", items=" + items + ", initialItemIndex=" +
            initialItemIndex + ", isTripNameUpdating=" + isTripNameUpdating + ")"
}
