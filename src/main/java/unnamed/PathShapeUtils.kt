/*
 * Adds one outline to a Compose path for a given rectangle. The bar's radius variant decides the
 * outline: a plain rectangle, a rectangle with one rounding for all corners, or a rectangle
 * rounded separately at each corner.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path

object PathShapeUtils {

    @JvmStatic
    fun Path.addShapeToPath(rect: Rect, radius: BarData.Bar.Radius) {
        when (radius) {
            is BarData.Bar.Radius.Rectangle -> {
                this.addRect(rect)
            }
            is BarData.Bar.Radius.Rounded -> {
                // A CornerRadius built from one value uses it for both x and y, so every corner
                // gets the same circular rounding.
                this.addRoundRect(
                    RoundRect(
                        rect,
                        CornerRadius(radius.radius)
                    )
                )
            }
            is BarData.Bar.Radius.PerCorner -> {
                // Each corner takes its own value, which allows, for example, a bar rounded only
                // on its top two corners.
                this.addRoundRect(
                    RoundRect(
                        rect,
                        topLeft = CornerRadius(radius.topLeft),
                        topRight = CornerRadius(radius.topRight),
                        bottomLeft = CornerRadius(radius.bottomLeft),
                        bottomRight = CornerRadius(radius.bottomRight)
                    )
                )
            }
        }
    }
}
