/*
 * No-argument function that passes one model from a StatePair to a callback and always returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FieldDelegateAction implements Function0 {
   public final int kind;
   public final Function1 callback;
   public final StatePair pair;

   public FieldDelegateAction(Function1 callback, StatePair pair, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.pair = pair;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      // Kind 0 takes the right side's model; every other kind value takes the left side's.
      if (kind == 0) {
         ModelState model = this.pair.right.model;
         this.callback.invoke(model);
         return Unit.INSTANCE;
      } else {
         ModelState model = this.pair.left.model;
         this.callback.invoke(model);
         return Unit.INSTANCE;
      }
   }
}
