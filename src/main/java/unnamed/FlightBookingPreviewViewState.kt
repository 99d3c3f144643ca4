/*
 * Holds toolbar state and a code string as one Compose-stable screen state.
 */
package unnamed

import androidx.compose.runtime.Stable

@Stable
data class FlightBookingPreviewViewState(
    val toolbar: ToolbarState,
    val code: String,
) : ViewState
