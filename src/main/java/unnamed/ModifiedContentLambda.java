/*
 * Function2 that, when invoked with a composer, renders CameraState2.paddedContent with the stored
 * horizontal and vertical paddings and modifier, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedContentLambda implements Function2 {
   public final float horizontalPadding;
   public final float verticalPadding;
   public final ChainableElement modifier;

   public ModifiedContentLambda(float horizontalPadding, float verticalPadding, int i1, ChainableElement modifier) {
      this.horizontalPadding = horizontalPadding;
      this.verticalPadding = verticalPadding;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      int changed = ChangedFlags.update(49);
      CameraState2.paddedContent(this.horizontalPadding, this.verticalPadding, this.modifier, composer, changed);
      return Unit.INSTANCE;
   }
}
