/*
 * Supplies a draw-with-cache callback that builds a DividerDrawer and hands it to
 * onDrawWithContent.
 */
package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class BorderDrawer(
    val strokeWidth: Dp,
    val brush: ListItemDivider,
    val color: Color
) : (CacheDrawScope) -> DrawResult {

    override fun invoke(scope: CacheDrawScope): DrawResult =
        scope.run {
            // At density 3, a 2.dp strokeWidth gives a 6px inset, and the thickness becomes 3px.
            DividerDrawer(
                brush = brush,
                color = color,
                thickness = 1.dp.toPx(),
                inset = strokeWidth.toPx()
            ).let { onDrawWithContent(it) }
        }
}
