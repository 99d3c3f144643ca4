/*
 * Runnable built from an owner and an index; running it reads owner.handler in whichever switch
 * branch the index picks.
 */
package unnamed;

public final class WarmupRunnable implements Runnable {

   public final int index;
   public final MeasurementDelegate owner;

   public WarmupRunnable(final MeasurementDelegate owner, final Object ignored, final int index) {
      this.index = index;
      this.owner = owner;
   }

   // Every case only checks that the owner's handler is present.
   @Override
   public final void run() {
      switch (this.index) {
         case 0:
            // A null handler throws NullPointerException here for any index, because every branch
            // does the same read.
            this.owner.handler.getClass();
            return;
         case 1:
            this.owner.handler.getClass();
            return;
         case 2:
            this.owner.handler.getClass();
            return;
         case 3:
            this.owner.handler.getClass();
            return;
         case 4:
            this.owner.handler.getClass();
            return;
         case 5:
            this.owner.handler.getClass();
            return;
         default:
            this.owner.handler.getClass();
            return;
      }
   }
}
