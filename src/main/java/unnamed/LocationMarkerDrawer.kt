package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Reusable draw‑lambda for the location puck. The scale of the puck image is
 * driven by the **provided** [scale] state, so this works with any animation source.
 *
 * The canvas is filled with [puckColor] in its own *saved layer* and the
 * scaled [puckBitmap] is drawn on top with [BlendMode.DstOut], which
 * **punches** the puck out of the fill as a transparent hole.
 */
class LocationMarkerDrawer(
    private val puckPaint: Paint,
    private val puckColor: Color,
    private val puckDiameter: Float,
    private val scale: State<Float>,
    private val puckBitmap: ImageBitmap
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        scope.drawIntoCanvas { canvas ->
            canvas.saveLayer(scope.size.toRect(), puckPaint)

            scope.drawRect(
                color = puckColor,
                topLeft = Offset.Zero,
                size = scope.size
            )

            // Top-left corner of the puck centred in the canvas
            val x = (scope.size.width - puckDiameter) / 2F
            // For example, with a height of 100 and a diameter of 40, y is 30, so the puck spans
            // 30 to 70.
            val y = (scope.size.height - puckDiameter) / 2F
            val halfDiameter = puckDiameter / 2F

            // Scaling around the puck's centre keeps it centred at any scale, so 0.5 shrinks it
            // towards the middle instead of towards the top-left corner.
            scope.scale(
                scale = scale.value,
                pivot = Offset(
                    x + halfDiameter,
                    y + halfDiameter
                )
            ) {
                scope.drawImage(
                    image = puckBitmap,
                    dstOffset = IntOffset(x.toInt(), y.toInt()),
                    dstSize = IntSize(puckDiameter.toInt(), puckDiameter.toInt()),
                    blendMode = BlendMode.DstOut
                )
            }

            // This restore ends the saved layer and composites it onto the canvas.
            canvas.restore()
        }
    }
}
