/*
 * Pairs placeholder colors with component shape parameters into one theme value.
 */
package unnamed

data class AppPlaceholderTheme(
    val colors: AppPlaceholderColors,
    val shapeParams: ComponentShapeParams,
)
