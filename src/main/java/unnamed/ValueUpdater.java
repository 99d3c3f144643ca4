/*
 * Updates an OffsetState from either a packed layout size or an animated value, chosen by type.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueUpdater implements Function1 {
   public final int type;
   public final OffsetState target;

   public ValueUpdater(OffsetState target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      Unit result;
      switch(this.type) {
      case 0:
         // low 32 bits of the packed size
         int extent = (int)(((PackedSize2)value).packed & 4294967295L);
         OffsetState state = this.target;
         // offset becomes the direction offset's current value minus the extent. Extent 100 with
         // current value 30 gives -(100 - 30) = -70.
         state.offset = -((float)extent - (float)state.directionOffsets.currentValue());
         result = Unit.INSTANCE;
         break;
      default:
         // Any type other than 0 reads the float from the animated state and passes it to update.
         float current = ((Number)((AnimatedValue)value).state.getValue()).floatValue();
         this.target.update(current);
         result = Unit.INSTANCE;
      }

      return result;
   }
}
