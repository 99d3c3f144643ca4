/*
 * Draw callback for a circular progress indicator. It reads animated progress, start and sweep
 * values, rotates the canvas about the center, and draws a track arc and a progress arc with the
 * given colors and style. The canvas is saved before the rotation and restored in a finally block,
 * so the transform does not carry over to later drawing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressArcDrawer implements Function1 {
   public final ValueState rotationState;
   public final int direction;
   public final float offset;
   public final float gap;
   public final ValueState startState;
   public final ValueState sweepState;
   public final long trackColor;
   public final PathStyle brush;
   public final long progressColor;

   @Override
   public final Object invoke(Object scope) {
      long trackColor = this.trackColor;
      PathStyle brush = this.brush;
      long progressColor = this.progressColor;
      ArcDrawScope drawScope = (ArcDrawScope)scope;
      // The first state's value is scaled to degrees, so 0.25 gives a 90 degree progress sweep.
      float progressSweep = ((Number)this.rotationState.getValue()).floatValue() * 360.0F;
      int direction = this.direction;
      float offset = this.offset;
      // the size is packed as two float bit patterns in one long
      float gapSweep = (direction != 0
            && !(Float.intBitsToFloat((int)(drawScope.getSize() & 0xffffffffL)) > Float.intBitsToFloat((int)(drawScope.getSize() >> 32)))
            ? offset + this.gap : offset) / (float)(drawScope.toDp(Float.intBitsToFloat((int)(drawScope.getSize() >> 32))) * 3.141592653589793) * 360.0F;
      float start = ((Number)this.startState.getValue()).floatValue();
      // The total canvas rotation is the start value plus the third state's value.
      float rotation = ((Number)this.sweepState.getValue()).floatValue() + start;
      long center = drawScope.getCenter();
      ArcDrawContext drawContext = drawScope.getDrawContext();
      long savedSize = drawContext.getSize();
      drawContext.getCanvas().save();

      try {
         ((CanvasTransform)drawContext.transform).rotate(rotation, center);
         // The track begins past the progress end plus a gap capped at the progress sweep, and
         // leaves that gap on both sides; for example, progress 90 and gap 10 give start 100 and
         // sweep 250.
         ProgressArcShapes.drawIndicatorArc(drawScope, Math.min(progressSweep, gapSweep) + progressSweep, 360.0F - progressSweep - Math.min(progressSweep, gapSweep) * 2, trackColor, brush);
         ProgressArcShapes.drawIndicatorArc(drawScope, 0.0F, progressSweep, progressColor, brush);
      } finally {
         // Restores the saved canvas state and size even if drawing throws.
         DrawContextUtils.restoreState(drawContext, savedSize);
      }

      return Unit.INSTANCE;
   }

   public ProgressArcDrawer(AnimatedFloatState rotationState, int direction, float offset, float gap, AnimatedFloatState startState, AnimatedFloatState sweepState, long trackColor, PathStyle brush, long progressColor) {
      this.rotationState = rotationState;
      this.direction = direction;
      this.offset = offset;
      this.gap = gap;
      this.startState = startState;
      this.sweepState = sweepState;
      this.trackColor = trackColor;
      this.brush = brush;
      this.progressColor = progressColor;
   }
}
