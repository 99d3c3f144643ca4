/*
 * Collector that stores each emitted value in the target holder with setValue and returns Unit
 * without suspending. Both mode branches run the same steps.
 */
package unnamed;

import kotlin.Unit;

public final class ValueEmitter implements FlowCollector8 {
   public final int mode;
   public final MutableStateHolder target;

   public ValueEmitter(MutableStateHolder target, int mode) {
      super();
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object emit(Object value, Continuation completion) {
      switch (this.mode) {
         case 0:
            this.target.setValue(value);
            return Unit.INSTANCE;
         default:
            this.target.setValue(value);
            return Unit.INSTANCE;
      }
   }
}
