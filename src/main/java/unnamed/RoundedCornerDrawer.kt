/*
 * Draw callback that fills the whole draw area with a rounded rectangle in the background color,
 * then draws a foreground rounded rectangle over it.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class RoundedCornerDrawer(private val cornerRadius: Float,
	 private val backgroundColor: Color,
	 private val sizeFraction: Float,
	 private val foregroundColor: Color) : Function1<DrawScope, Unit> {
	override operator fun invoke(drawScope: DrawScope) {
		// Full-size background, then the foreground scaled horizontally by sizeFraction
		drawScope.drawRoundRect(color = this.backgroundColor, cornerRadius = CornerRadius(cornerRadius, cornerRadius));
	    // With width 200 and sizeFraction 0.25, the foreground is 50 wide and full height. The
	    // top-left is left at its default origin, so it starts at the left edge.
	    drawScope.drawRoundRect(color = this.foregroundColor, size = Size(drawScope.size.width * this.sizeFraction, drawScope.size.height), cornerRadius = CornerRadius(cornerRadius, cornerRadius));
	}
}
