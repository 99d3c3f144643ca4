/*
 * Traces a ticket-shaped outline with small notches cut into its right and left edges, then
 * returns a draw result that paints this outline behind the content in the border color.
 */
package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Path

class TicketShapeDrawer(private val path: Path, private val borderColor: Long) : (CacheDrawScope) -> DrawResult {

    override fun invoke(contentDrawScope: CacheDrawScope): DrawResult {
        // The path is reused across calls and is reset first, so each call holds a single outline.
        path.reset()
        path.moveTo(0f, 0f)
        path.lineTo(contentDrawScope.size.width, 0f)
        // Notch offsets are fixed pixels, not fractions of the size. At width 100 the right notch
        // points are (94,12), (97,24) and (94,30).
        path.lineTo(
            contentDrawScope.size.width - 6f, 12f
        )
        path.lineTo(
            contentDrawScope.size.width - 3f, 24f
        )
        path.lineTo(
            contentDrawScope.size.width - 6f, 30f
        )

        path.lineTo(contentDrawScope.size.width, contentDrawScope.size.height - 20f)
        path.lineTo(contentDrawScope.size.width, contentDrawScope.size.height)
        path.lineTo(0f, contentDrawScope.size.height)
        path.lineTo(0f, contentDrawScope.size.height - 10f)
        // The left notch reaches in to x 8 at 20 px above the bottom.
        path.lineTo(
            8f, contentDrawScope.size.height - 20f
        )
        path.lineTo(0f, contentDrawScope.size.height - 30f)
        path.lineTo(5f, 10f)
        path.lineTo(0f, 0f)

        return contentDrawScope.onDrawBehind(

            DrawBehindTicket(
                path = path,
                color = borderColor,
            )

        )
    }

}
