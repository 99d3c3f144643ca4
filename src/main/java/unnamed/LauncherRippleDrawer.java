/*
 * Draw callback that fills its whole area with a solid colour inside an offscreen layer. It then
 * paints a square image, with sides of length size, centred in that area and scaled about its own
 * centre by the current radius value. Sizes and offsets travel as packed longs, with width or x in
 * the high 32 bits and height or y in the low 32 bits. Both the transform and the layer are undone
 * before Unit is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.obletro.byair.features.launcher.LauncherActivity;

public final class LauncherRippleDrawer implements Function1 {
   public final ValueHolder14 radius;
   public final float size;
   public final long color;
   public final BitmapHolder2 brush;
   public final PlaceholderMarker4 backgroundPaint;

   public LauncherRippleDrawer(PlaceholderMarker4 backgroundPaint, long color, float size, ScaleStateSource radius, BitmapHolder2 brush) {
      super();
      this.backgroundPaint = backgroundPaint;
      this.color = color;
      this.size = size;
      this.radius = radius;
      this.brush = brush;
   }

   @Override
   public final Object invoke(Object object) {
      BitmapHolder2 brush = this.brush;
      DrawScope2 drawScope = (DrawScope2)object;
      int stability = LauncherActivity.stability;
      DrawingSink canvas = drawScope.getDrawContext().getCanvas();
      // The layer spans the full scope, from offset 0 to its size, and is composited with
      // backgroundPaint when it is restored at the end.
      canvas.saveLayer(DispatcherUtils.createRect(0L, drawScope.getSize()), this.backgroundPaint);
      long scopeSize = drawScope.getSize();
      DrawScope2.drawRectDefault(drawScope, this.color, 0L, scopeSize, 0.0f, null, 122);
      // These are the left and top offsets that centre the square. For a 200 by 100 area and a
      // size of 40, f is 80 and f1 is 30.
      float f = (Float.intBitsToFloat(((int)(drawScope.getSize() >> 0x20))) - this.size) / 2.0f;
      float f1 = (Float.intBitsToFloat(((int)(drawScope.getSize() & 0xFFFFFFFFL))) - this.size) / 2.0f;
      float f2 = this.size / 2.0f;
      float f3 = ((Number)this.radius.getValue()).floatValue();
      // Packs the square's centre as float bits, x in the high half and y in the low half. With
      // the numbers above, the centre is (100, 50).
      long pivot = Float.floatToRawIntBits(f2 + f1) & 0xFFFFFFFFL | ((long)Float.floatToRawIntBits(f + f2)) << 0x20;
      // Scale the centred image around its midpoint, restoring the draw state afterwards
      DrawContextHolder drawContext = drawScope.getDrawContext();
      long savedSize = drawContext.getSize();
      drawContext.getCanvas().save();
      try {
         ((DrawTransformer)drawContext.transform).scale(f3, f3, pivot);
         long side = (int)this.size;
         // The top-left corner becomes the integer offset (80, 30) and the destination becomes a
         // 40 by 40 integer size. The int casts truncate any fractions.
         DrawScope2.drawImageDefault(drawScope, brush, 0L, (long)(int)f << 0x20 | (int)f1 & 0xFFFFFFFFL, side << 0x20 | side & 0xFFFFFFFFL, 0.0f, null, 0, 742);
      }
      catch(Throwable e) {
         // On failure, the saved size is restored through TransformUtils before the error
         // propagates.
         TransformUtils.restoreState(drawContext, savedSize);
         throw e;
      }
      // The normal path undoes state from the inside out: first the scale, then the drawing size,
      // then the layer from saveLayer.
      drawContext.getCanvas().restore();
      drawContext.setSize(savedSize);
      canvas.restore();
      return Unit.INSTANCE;
   }
}
