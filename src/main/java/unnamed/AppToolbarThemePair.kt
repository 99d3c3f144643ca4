/*
 * Pairs toolbar colors with toolbar styles, and toString prints it under the AppToolbarTheme
 * label.
 */
package unnamed

data class AppToolbarThemePair(
    val colors: AppToolbarColors,
    val styles: AppToolbarStyles,
) {
    override fun toString(): String = "AppToolbarTheme(colors=$colors, styles=$styles)"
}
