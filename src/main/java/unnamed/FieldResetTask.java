/*
 * Runnable that updates a shared PendingValueHolder: mode 0 copies pending into current, and any
 * other mode sets pending to null.
 */
package unnamed;

import java.util.Objects;

public final class FieldResetTask implements Runnable {
   public final int mode;
   public final PendingValueHolder target;

   public FieldResetTask(PendingValueHolder target, int mode) {
      this.mode = mode;
      // Both branches require a non-null target, so null fails with NullPointerException in any
      // mode.
      switch(mode) {
      case 1:
         Objects.requireNonNull(target);
         this.target = target;
         break;
      default:
         Objects.requireNonNull(target);
         this.target = target;
      }
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
         PendingValueHolder holder = this.target;
         holder.current = holder.pending;
         break;
      default:
         this.target.pending = null;
      }

   }
}
