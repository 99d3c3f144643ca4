/*
 * Data class pairing a checkbox state with a theme; its toString uses the label Item.
 */
package unnamed

data class ThemeOption(
    val state: AppCheckboxState,
    val theme: Payload2
) {
    override fun toString(): String = "Item(state=$state, theme=$theme)"
}
