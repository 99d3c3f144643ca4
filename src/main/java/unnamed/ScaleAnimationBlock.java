/*
 * A layer-properties block chosen by index. Every case sets the offset to the stored value, and
 * cases 0 to 4 also set alpha and sometimes an equal x and y scale.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaleAnimationBlock implements Function1 {
   public final int index;
   public final float value;

   public ScaleAnimationBlock(float value, int index) {
      this.index = index;
      this.value = value;
   }

   @Override
   public final Object invoke(Object o) {
      int index = this.index;
      // The argument must be a LayerProperties, because each branch casts to it.
      LayerScope scope = (LayerScope) o;
      // Case 0 sets alpha 0.4 and scale 1.2. Case 1 sets alpha 0.6 with no scale. Case 2 sets
      // alpha 0.6 and scale 1.5. Case 3 sets alpha 0.4 and scale 1.5. Case 4 sets alpha 0.4 with
      // no scale.
      switch(index) {
      case 0: {
         LayerProperties properties = (LayerProperties) scope;
         properties.setAlpha(0.4F);
         properties.setOffset(this.value);
         properties.setScaleX(1.2F);
         properties.setScaleY(1.2F);
         return Unit.INSTANCE;
      }
      case 1: {
         LayerProperties properties = (LayerProperties) scope;
         properties.setAlpha(0.6F);
         properties.setOffset(this.value);
         return Unit.INSTANCE;
      }
      case 2: {
         LayerProperties properties = (LayerProperties) scope;
         properties.setAlpha(0.6F);
         properties.setOffset(this.value);
         properties.setScaleX(1.5F);
         properties.setScaleY(1.5F);
         return Unit.INSTANCE;
      }
      case 3: {
         LayerProperties properties = (LayerProperties) scope;
         properties.setAlpha(0.4F);
         properties.setOffset(this.value);
         properties.setScaleX(1.5F);
         properties.setScaleY(1.5F);
         return Unit.INSTANCE;
      }
      case 4: {
         LayerProperties properties = (LayerProperties) scope;
         properties.setAlpha(0.4F);
         properties.setOffset(this.value);
         return Unit.INSTANCE;
      }
      // Any other index, negative or above 4, sets only the offset and leaves alpha and scale as
      // the scope already had them.
      default:
         ((LayerProperties) scope).setOffset(this.value);
         return Unit.INSTANCE;
      }
   }
}
