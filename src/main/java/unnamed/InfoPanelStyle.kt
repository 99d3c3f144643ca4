/*
 * Groups optional padding, background and text style for an info panel; DEFAULT leaves all three
 * null.
 */
package unnamed

data class InfoPanelStyle(
    val contentPadding: InsetProvider?,
    val background: StyleSlot?,
    val textStyle: StyleSlot?,
) {
    companion object {
        val DEFAULT = InfoPanelStyle(
            contentPadding = null,
            textStyle = null,
            background = null,
        )
    }
}
