/*
 * Loading-state effect carrying a toolbar, printed as Loading(toolbar=...).
 */
package unnamed

import unnamed.ToolbarState as Toolbar2

public data class ToolbarLoadingState2(
    override val toolbar: Toolbar2,
) : StoreEffectListener {
    override fun toString(): String = "Loading(toolbar=$toolbar)"
}
