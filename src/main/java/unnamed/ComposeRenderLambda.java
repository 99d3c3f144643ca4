/*
 * Function object that keeps every argument of a render call: header, body, modifier element,
 * click callback, enabled flag, width, height and two flag ints. When invoked with a Composer, it
 * forwards them all to RenderComposables.renderContent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderLambda implements Function2 {
   public final HeaderModel header;
   public final boolean enabled;
   public final ChainableElement composer;
   public final Function1 onClick;
   public final BodyModel body;
   public final int height;
   public final int changed;
   /**
    * Passed through unchanged as the last argument, unlike changed, which gets bit 0 set and is
    * adjusted first.
    */
   public final int changedFlags;
   public final int width;

   public ComposeRenderLambda(HeaderModel header, BodyModel body, ChainableElement composer, Function1 onClick, boolean enabled, int width, int height, int changed, int changedFlags) {
      this.header = header;
      this.body = body;
      this.composer = composer;
      this.onClick = onClick;
      this.enabled = enabled;
      this.width = width;
      this.height = height;
      this.changed = changed;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      composerArg = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The caller's changed value is discarded, and the stored changed with bit 0 set is adjusted
      // instead; for example, a stored 6 becomes adjustFlags(7).
      changedArg = CommonUtils.adjustFlags(this.changed | 1);
      RenderComposables.renderContent(this.header, this.body, this.composer, this.onClick, this.enabled, this.width, this.height, (Composer)composerArg, (int)changedArg, this.changedFlags);
      return Unit.INSTANCE;
   }
}
