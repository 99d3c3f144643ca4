/*
 * Error view state holding an error detail and toolbar, always reporting the error color variant.
 */
package unnamed

data class ErrorToolbarState(
    val error: ErrorDetail,
    override val toolbar: Toolbar2
) : ViewStateProvider<Toolbar2> {
    override val variant: ColorSchemeVariant
        get() = DarkColors.errorVariant

    override fun toString(): String = "Error(error=$error, toolbar=$toolbar)"
}
