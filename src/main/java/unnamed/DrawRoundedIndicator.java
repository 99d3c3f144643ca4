/*
 * When invoked, draws a pill-shaped indicator on the canvas. It builds a rounded box of the packed
 * size with a corner radius of half the smaller side, then paints it starting at startX and
 * centered vertically on centerY.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DrawRoundedIndicator implements Function0 {
   public final long size;
   public final int count;
   public final Canvas canvas;
   public final Paint paint;
   public final int startX;
   public final float centerY;

   public DrawRoundedIndicator(IndicatorPainter painter, long size, int count, Canvas canvas, Paint paint, int startX, float centerY) {
      this.size = size;
      this.count = count;
      this.canvas = canvas;
      this.paint = paint;
      this.startX = startX;
      this.centerY = centerY;
   }

   @Override
   public final Object invoke() {
      int count = this.count;
      LayoutDirectionMode direction = LayoutDirectionMode.Ltr;
      long size = this.size;
      // Half the smaller dimension, so a box of 40 by 20 gets a radius of 10, which makes its ends
      // fully round.
      float radius = PackedSize.getMinDimension(size) / 2.0F;
      // both radii packed into one long
      long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
      RoundedBox box;
      new RoundedOutline(box = RoundRectUtils.create(RectBuilder.fromOffsetAndSize(0L, size), cornerRadius, cornerRadius, cornerRadius, cornerRadius));
      float left = this.startX;
      Canvas canvas = this.canvas;
      Paint paint = this.paint;
      float centerY = this.centerY;
      // A box whose corners can be drawn by drawRoundRect takes the direct path. Any other box is
      // drawn as a path, after translating the canvas so the box's top sits half its height above
      // centerY.
      if (!RoundRectUtils.isSimple(box)) {
         PathWrapper wrapper = PathHelper.createPathWrapper();
         PathShapes.addRoundRect(wrapper, box);
         // The save/restore pair keeps the translate from leaking into later drawing on the same
         // canvas.
         canvas.save();
         canvas.translate(left, centerY - box.getHeight() / 2.0F);
         canvas.drawPath(wrapper.path, paint);
         canvas.restore();
      } else {
         // The top-left radius keeps its x half in the upper 32 bits, so shifting right by 32 and
         // reading the bits as a float gives the x radius, which is then used for both axes.
         float cornerX = Float.intBitsToFloat((int) (box.topLeftRadius >> 32));
         // The width is multiplied by count, so a box 20 wide with count 3 spans from startX to
         // startX plus 60.
         canvas.drawRoundRect(left, centerY - box.getHeight() / 2.0F, box.getWidth() * count + left, box.getHeight() / 2.0F + centerY, cornerX,
               cornerX, paint);
      }
      return Unit.INSTANCE;
   }
}
