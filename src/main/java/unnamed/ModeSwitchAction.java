/*
 * A no-argument action that runs one operation on an AnimationController, chosen by mode. It can
 * cancel the controller, request a stop and finish, or release and dispatch the end or update
 * listeners before clearing them. It returns Unit in every case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModeSwitchAction extends LambdaBase implements Function0 {
   public final int mode;
   public final AnimationController owner;

   public ModeSwitchAction(AnimationController owner, int mode) {
      super(0);
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // Modes 0 and 1 both cancel, and mode 2 requests a stop and finishes. Mode 3 handles end
      // listeners, and any other value handles update listeners.
      int mode = this.mode;
      if (mode != 0) {
         if (mode != 1) {
            if (mode != 2) {
               if (mode != 3) {
                  // Update callbacks are released first, then the single updateListener is
                  // dispatched if present, and the list is cleared last.
                  AnimationController.releaseUpdateCallbacks(this.owner);
                  AnimationUpdateListener updateListener = this.owner.updateListener;
                  if (updateListener != null) {
                     AnimationController.dispatchUpdate(this.owner, updateListener);
                  }

                  this.owner.updateListeners.clear();
               } else {
                  AnimationController.releaseEndCallbacks(this.owner);
                  AnimationEndListener endListener = this.owner.endListener;
                  if (endListener != null) {
                     AnimationController.dispatchEnd(this.owner, endListener);
                  }

                  this.owner.endListeners.clear();
               }
            } else {
               AnimationController owner = this.owner;
               // The flag is set before finish runs, so it is already true while finish executes.
               owner.stopRequested = true;
               AnimationController.finish(owner);
            }
         } else {
            this.owner.cancel();
         }
      } else {
         this.owner.cancel();
      }

      return Unit.INSTANCE;
   }
}
