/*
 * Holds an input state, a button state and the toolbar that ToolbarScreen requires.
 */
package unnamed

import unnamed.ButtonState as AppButtonState

import unnamed.ToolbarState as Toolbar2

internal data class EnterEmailState(
    val input: ScreenState2,
    val action: AppButtonState,
    override val toolbar: Toolbar2,
) : ToolbarScreen
