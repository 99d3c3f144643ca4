package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class DividerDrawer(
    val config: ListItem2.ListItemDivider,
    val color: Color,
    val inset: Float,
    val strokeWidth: Float,
) : (ContentDrawScope) -> Unit {
    /**
     * Content is drawn first so the divider paints on top of it.
     */
    override fun invoke(scope: ContentDrawScope) {
        with(scope) {
            drawContent()
            if (config.hasDivider) {
                // The line runs along the bottom edge, inset on both sides; a
                // 100×40 box with inset 16 and stroke 1 spans x 16–84.
                val start = Offset(inset, size.height)
                val end = Offset(size.width - inset, size.height)
                drawLine(
                    color = color,
                    start = start,
                    end = end,
                    strokeWidth = strokeWidth,
                )
            }
        }
    }
}
