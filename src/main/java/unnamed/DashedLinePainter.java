/*
 * A draw node that paints a dashed line from the origin to the point (offset, offset) in the
 * stored color. On each draw, the stroke width and the offset are converted to pixels through the
 * draw scope.
 */
package unnamed;

import android.graphics.DashPathEffect;

public final class DashedLinePainter extends AttachableBase implements DrawingNode {
    public float strokeWidth;
    public long color;
    public float offset;

    @Override
    public final void draw(DrawingScope scope) {
        NodeDrawScope drawContext = (NodeDrawScope) scope;
        float strokeWidthPx = drawContext.toPx(strokeWidth);
        // Dashes and gaps are each 10 pixels long, with a phase of zero.
        DashPathEffect dashEffect = new DashPathEffect(new float[] { 10f, 10f }, 0f);
        DashPathEffectHolder effectHolder = new DashPathEffectHolder(dashEffect);
        PathStyle stroke = new PathStyle(strokeWidthPx, 0f, 0, 0, effectHolder, 14);
        float offsetPx = drawContext.toPx(offset);
        // end point with both coordinates at offsetPx, packed as two float bit patterns
        long end = Float.floatToRawIntBits(offsetPx) & 0xffffffffL | (long) Float.floatToRawIntBits(offsetPx) << 32;
        // The start point 0L is the origin, with both coordinates zero in the same packed form as
        // end.
        DrawScope2.drawLine(drawContext, color, 0L, end, stroke, 230);
        drawContext.finish();
    }
}
