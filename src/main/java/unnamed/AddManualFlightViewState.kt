/*
 * Immutable view state: the toolbar, the save-enabled and loading flags, and the form items shown.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList

data class AddManualFlightViewState(
    val toolbar: AppToolbarConfig,
    val isSaveEnabled: Boolean,
    val isLoading: Boolean,
    val items: ImmutableList<FormState>
) : ViewState
