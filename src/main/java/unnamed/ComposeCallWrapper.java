/*
 * Captures every argument of one AnimatedSurface.render call so the composer can run it again
 * later as a restart lambda. invoke ignores the incoming changed value and renders again with the
 * captured fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeCallWrapper implements Function2 {
   public final SurfaceStyle style;
   public final boolean enabled;
   public final SurfaceShape shape;
   public final boolean checked;
   public final long duration;
   public final float elevation;
   public final ChainableElement modifier;
   /**
    * The changed bits from the original call, reused on each re-run.
    */
   public final int changed;

   public ComposeCallWrapper(SurfaceStyle style, boolean enabled, SurfaceShape shape, boolean checked, long duration, float elevation, ChainableElement modifier, int changed) {
      this.style = style;
      this.enabled = enabled;
      this.shape = shape;
      this.checked = checked;
      this.duration = duration;
      this.elevation = elevation;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer) composerArg;
      ((Integer) changedArg).getClass();
      // Bit 0, the same bit shouldExecute takes as its force flag elsewhere in this code, is ORed
      // in before the result passes through updateChangedFlags.
      int flags = ComposeFlags.updateChangedFlags(this.changed | 1);
      AnimatedSurface.render(this.style, this.enabled, this.shape, this.checked, this.duration, this.elevation, this.modifier, composer, flags);
      return Unit.INSTANCE;
   }
}
