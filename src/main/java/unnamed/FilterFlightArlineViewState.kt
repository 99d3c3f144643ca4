/*
 * Immutable screen state holding the toolbar and the airline items.
 */
package unnamed

import androidx.compose.runtime.Stable

@Stable
data class FilterFlightArlineViewState(
    val toolbar: ToolbarState,
    val items: List<ArlineItem>,
) : ViewState
