/*
 * Draws the content, then masks it with the brush.
 */
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class BrushMaskDrawer(
    private val brush: Brush,
) : (ContentDrawScope) -> Unit {

    override fun invoke(drawScope: ContentDrawScope) {
        drawScope.drawContent()
        // DstIn keeps the drawn pixels only where the brush has alpha, so the content must be
        // drawn before this rect.
        drawScope.drawRect(brush, blendMode = BlendMode.DstIn)
    }
}
