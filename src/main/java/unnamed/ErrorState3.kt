/*
 * Error screen state pairing error info with toolbar state, always styled with the dark error
 * colors.
 */
package unnamed

import unnamed.ToolbarState as Toolbar2

data class ErrorState3(
    val error: ErrorInfo,
    val toolbar: Toolbar2
) : ScreenState {
    override val style: ColorScheme
        get() = DarkColors.errorStyle

    /**
     * Toolbar first, e.g. hashes 2 and 5 give 67.
     */
    override fun hashCode(): Int = toolbar.hashCode() * 31 + error.hashCode()

    override fun toString(): String = "Error(toolbar=$toolbar, error=$error)"
}
