/*
 * Text span that applies a PaintStyle to the text paint. The NoArgsSingleton style gives a plain
 * fill, and a PathStyle gives a stroke built from its width, miter, join, cap and dash. Any other
 * style throws NoWhenBranchMatchedException.
 */
package unnamed

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

public class PaintStyleSpan(val strokeStyle: PaintStyle) : 
    CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(paint: TextPaint?) {
        if (paint == null) {
            return
        }
        val style = strokeStyle
        val nv = NoArgsSingleton
        if (style == nv) {
            paint.style = Paint.Style.FILL
            return
        }
        if (style !is PathStyle) {
            throw NoWhenBranchMatchedException()
        }
        val pathStyle = style as PathStyle
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = pathStyle.width
        paint.strokeMiter = pathStyle.miter
        val join = pathStyle.join
        // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL, and any other code falls back to
        // MITER, so 5 gives MITER.
        paint.strokeJoin = when (join) {
            0 -> Paint.Join.MITER
            1 -> Paint.Join.ROUND
            2 -> Paint.Join.BEVEL
            else -> Paint.Join.MITER
        }
        val cap = pathStyle.cap
        paint.strokeCap = when (cap) {
            0 -> Paint.Cap.BUTT
            1 -> Paint.Cap.ROUND
            2 -> Paint.Cap.SQUARE
            else -> Paint.Cap.BUTT
        }
        // A null dash clears any path effect left on the paint by an earlier span.
        paint.pathEffect = pathStyle.dash?.dashEffect
    }
}
