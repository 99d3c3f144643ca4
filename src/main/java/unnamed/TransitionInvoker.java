/*
 * Two-argument function that renders FriendsHandoffScreen.OrbitingPlane with the stored action,
 * the from and to values and the reversed flag. It passes the composer argument through and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TransitionInvoker implements Function2 {
   public final Function0 action;
   public final float from;
   public final float to;
   public final boolean reversed;

   public TransitionInvoker(Function0 action, float from, float to, boolean reversed, int flags) {
      this.action = action;
      this.from = from;
      this.to = to;
      this.reversed = reversed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer)changed).getClass();
      // The change flags passed on come from spreadBits applied to the fixed value 28039, not from
      // the changed argument, which is only cast to Integer.
      int updatedChanged = ArrayUtils.spreadBits(28039);
      FriendsHandoffScreen.OrbitingPlane(this.action, this.from, this.to, this.reversed, (Composer)composer, updatedChanged);
      return Unit.INSTANCE;
   }
}
