package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

/**
 * Draws the animated splash: the splash background over the whole screen, with the cutout image,
 * scaled by the animated scale and moved down by the offset, cut out of it so the screen below
 * shows through. The layer is composited offscreen, so the cut reaches only the splash.
 */
class SplashDrawer(
    private val cutoutPath: Path,
    private val backgroundColor: Long,
    private val cutoutOffsetPx: Float,
    private val scale: State<Float>,
    private val bitmap: ImageBitmap,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        with(scope) {
            val factor = scale.value
            val width = bitmap.width * factor
            val height = bitmap.height * factor
            val left = center.x - width / 2f
            val top = center.y - height / 2f + cutoutOffsetPx
            cutoutPath.reset()
            cutoutPath.addRect(Rect(0f, 0f, size.width, size.height))
            drawPath(cutoutPath, Color(backgroundColor.toULong()))
            drawImage(
                image = bitmap,
                dstOffset = IntOffset(left.roundToInt(), top.roundToInt()),
                dstSize = IntSize(width.roundToInt(), height.roundToInt()),
                blendMode = BlendMode.DstOut,
            )
        }
    }
}
