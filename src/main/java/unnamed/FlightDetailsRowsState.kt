/*
 * Models the flight details rows view as one of three states. It is either not loaded yet, failed
 * with an error, or loaded with a toolbar, edit and rename flags, flight parts, an optional footer
 * and a refreshing flag.
 */
package unnamed

import androidx.compose.runtime.Stable

@Stable
sealed interface FlightDetailsRowsState : ViewState {
    object Initial : FlightDetailsRowsState

    data class Error(
        val error: AppErrorModel
    ) : FlightDetailsRowsState

    data class Data(
        val toolbar: ToolbarState,
        val canEditFlight: Boolean,
        val canRename: Boolean,
        val items: List<FlightPartState>,
        val footer: Footer?,
        val isRefreshing: Boolean
    ) : FlightDetailsRowsState
}
