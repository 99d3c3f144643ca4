package unnamed

import kotlinx.collections.immutable.ImmutableList
import unnamed.AppToolbarConfig as AddManualFlightToolbar

/**
 * Immutable screen state; the save button and loading flag are carried independently of the item
 * list.
 */
data class AddManualFlightViewState(
    val toolbar: AddManualFlightToolbar,
    val isSaveEnabled: Boolean,
    val isLoading: Boolean,
    val items: ImmutableList<FormState>
) : ViewState
