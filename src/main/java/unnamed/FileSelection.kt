/*
 * Selection state holding a file action, an animation flag and optional footer text.
 */
package unnamed

internal data class FileSelection(
    val action: FileAction,
    val playAnimation: Boolean,
    val footerText: TextProvider?,
) : SelectionState
