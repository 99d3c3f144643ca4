/*
 * Loading screen state, which carries only the toolbar to show meanwhile.
 */
package unnamed

import unnamed.ToolbarState as Toolbar2

public data class Loading(
    public val toolbar: Toolbar2
) : ScreenState {
}
