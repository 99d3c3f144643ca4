/*
 * Zero-argument callback bound to a DragListener: an id of 0 makes invoke() call onStop, and any
 * other id calls onCancel; either way it returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StopOrCancelAction implements Function0 {
   public final int classId;
   public final DragListener listener;

   public StopOrCancelAction(DragListener dragListener, int id) {
      this.classId = id;
      this.listener = dragListener;
   }

   @Override
   public final Object invoke() {
      switch (this.classId) {
         case 0:
            this.listener.onStop();
            return Unit.INSTANCE;
         default:
            this.listener.onCancel();
            return Unit.INSTANCE;
      }
   }
}
