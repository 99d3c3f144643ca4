/*
 * One-argument callback that casts its argument to c9b, ignores its value, sends the target a
 * fixed event chosen by kind, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventDispatchCallback implements Function1 {

   public final int kind;
   public final InsetsHost target;

   public EventDispatchCallback(final InsetsHost target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object o) {
      int kind = this.kind;
      c9b argument = (c9b) o;
      // Kinds 0 to 4 send g9.c, i9.b, g9.f, h9.b and g9.g in that order; any other kind sends
      // g9.d.
      switch (kind) {
         case 0:
            this.target.send(g9.c);
            return Unit.INSTANCE;
         case 1:
            this.target.send(i9.b);
            return Unit.INSTANCE;
         case 2:
            this.target.send(g9.f);
            return Unit.INSTANCE;
         case 3:
            this.target.send(h9.b);
            return Unit.INSTANCE;
         case 4:
            this.target.send(g9.g);
            return Unit.INSTANCE;
         default:
            this.target.send(g9.d);
            return Unit.INSTANCE;
      }
   }
}
