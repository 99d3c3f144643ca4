/*
 * Loading state carrying a toolbar; its kind always reads DarkColors.scheme.
 */
package unnamed

import unnamed.ToolbarState as Toolbar2

data class ToolbarLoadingState(
    val toolbar: Toolbar2
): Dispatchable {
    override val kind: ColorScheme
        get() = DarkColors.scheme

    override fun toString(): String = "Loading(toolbar=$toolbar)"
}
