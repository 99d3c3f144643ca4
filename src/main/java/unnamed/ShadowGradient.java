/*
 * Keeps a filled, anti-aliased Paint whose shader is a radial gradient centered on bounds. The
 * gradient runs from opaque black at 60 percent of the radius to transparent at the rim. The
 * radius is baseRadius times scale plus both offsets. After changing bounds, scale or offsets,
 * callers must call updateShader for the paint to reflect them.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

public final class ShadowGradient {
   public final float baseRadius;
   public final int[] gradientColors;
   public final float[] gradientStops;
   public final RectF bounds;
   public final Paint paint;
   public float currentRadius;
   public float scale;
   public float startOffset;
   public float endOffset;

   public ShadowGradient(float baseRadius, float startOffset, float endOffset) {
      int[] colors = new int[2];
      this.gradientColors = colors;
      float[] stops = new float[2];
      this.gradientStops = stops;
      this.bounds = new RectF();
      this.paint = new Paint();
      this.baseRadius = baseRadius;
      // Scale starts at 0, so the first radius is just startOffset + endOffset.
      this.scale = 0.0F;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
      this.currentRadius = baseRadius * 0.0F + (startOffset + endOffset);
      colors[0] = -16777216;
      colors[1] = 0;
      stops[0] = 0.6F;
      stops[1] = 1.0F;
      Paint shadowPaint = this.paint;
      shadowPaint.setColor(-16777216);
      shadowPaint.setStyle(Paint.Style.FILL);
      shadowPaint.setAntiAlias(true);
      this.updateShader();
   }

   public final void updateShader() {
      float offsets = this.startOffset + this.endOffset;
      float scaledRadius = this.baseRadius * this.scale;
      this.currentRadius = scaledRadius + offsets;
      // A zero or negative radius leaves the earlier shader, if any, in place, since
      // RadialGradient needs a positive radius. For example, base 10, scale 0.5 and offsets 2 and
      // 3 give a radius of 10.
      if (this.currentRadius > 0.0F) {
         RectF rect = this.bounds;
         float centerX = rect.centerX();
         float centerY = rect.centerY();
         float radius = this.currentRadius;
         float[] stops = this.gradientStops;
         Shader.TileMode mode = Shader.TileMode.MIRROR;
         int[] colors = this.gradientColors;
         RadialGradient gradient = new RadialGradient(centerX, centerY, radius, colors, stops, mode);
         this.paint.setShader((Shader)gradient);
      }
   }
}
