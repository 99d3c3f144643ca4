/*
 * Holds state for a list screen with no items: a toolbar, the active filter and a button state.
 */
package unnamed

import unnamed.ButtonState as AppButtonState

import unnamed.ToolbarState as Toolbar2

internal data class EmptyToolbarState(
    val toolbar: Toolbar2,
    val filter: ListFilter,
    val action: AppButtonState,
) : ListScreenState {
    override fun toString(): String = "Empty(toolbar=$toolbar, filter=$filter, action=$action)"
}
