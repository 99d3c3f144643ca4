/*
 * Error page state; its toString labels it with the shorter name Error.
 */
package unnamed

data class ToolbarError(
    val toolbar: ToolbarState,
    val error: ErrorContent,
) : PageState {
    override fun toString(): String = "Error(toolbar=$toolbar, error=$error)"
}
