/*
 * Draws a rounded rectangle the size of the draw scope onto the scope's native canvas with the
 * stored paint, shifted by left and top.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoundRectDrawer implements Function1 {
   public final float left;
   public final float top;
   public final float radius;
   public final Paint paint;

   public RoundRectDrawer(float left, float top, float radius, Paint paint) {
      this.left = left;
      this.top = top;
      this.radius = radius;
      this.paint = paint;
   }

   @Override
   public final Object invoke(Object scope) {
      DrawScope2 drawScope = (DrawScope2) scope;
      Canvas canvas = FocusChangeNode.nativeCanvas(drawScope.drawContext().canvas());
      // the size is packed as two float bits: width in the high half, height in the low half
      float width = Float.intBitsToFloat((int) (drawScope.size() >> 32));
      float left = this.left;
      float height = Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL));
      float top = this.top;
      float radius = this.radius;
      // The rectangle runs from (left, top) to (left + width, top + height), using radius for both
      // corner axes; with left 4, top 2 and a 100 by 50 size it spans (4, 2) to (104, 52).
      canvas.drawRoundRect(left, top, width + left, height + top, radius, radius, paint);
      return Unit.INSTANCE;
   }
}
