/*
 * Compose-stable view state that pairs a toolbar state with its toolbar items.
 */
package unnamed

import androidx.compose.runtime.Stable

@Stable
data class SyncCalendarViewState(
    val toolbar: ToolbarState,
    val items: List<ToolbarItem>,
) : ViewState
