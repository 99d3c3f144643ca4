/*
 * A placement lambda that puts its target at (0, 0) inside the MeasureScope it receives, with kind
 * choosing the call used. Kinds 2, 4 and 5 call place; kinds 0, 1 and 3, and any other kind, call
 * placeRelative. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutApplier implements Function1 {
   public final int kind;
   public final Placeable target;

   public LayoutApplier(Placeable target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object o) {
      int kind = this.kind;
      MeasureScope scope = (MeasureScope)o;
      // The cases differ only in which placement call they make; the offset passed is always (0,
      // 0).
      switch(kind) {
      case 0:
         MeasureScope.placeRelative(scope, this.target, 0, 0);
         return Unit.INSTANCE;
      case 1:
         MeasureScope.placeRelative(scope, this.target, 0, 0);
         return Unit.INSTANCE;
      case 2:
         MeasureScope.place(scope, this.target, 0, 0);
         return Unit.INSTANCE;
      case 3:
         MeasureScope.placeRelative(scope, this.target, 0, 0);
         return Unit.INSTANCE;
      case 4:
         MeasureScope.place(scope, this.target, 0, 0);
         return Unit.INSTANCE;
      case 5:
         MeasureScope.place(scope, this.target, 0, 0);
         return Unit.INSTANCE;
      default:
         MeasureScope.placeRelative(scope, this.target, 0, 0);
         return Unit.INSTANCE;
      }
   }
}
