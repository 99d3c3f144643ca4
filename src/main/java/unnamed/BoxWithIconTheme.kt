/*
 * Groups background and main colors, shape and text style for one box.
 */
package unnamed

data class BoxWithIconTheme(
  val bgColor: ColorValue,
  val mainColor: ColorValue,
  val shape: ShapeSpec,
  val textStyle: TextStyleOverride
)
