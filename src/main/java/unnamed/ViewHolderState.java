/*
 * Holds a Handler and a ViewUpdater with a mutable active flag that this class never changes
 * itself.
 */
package unnamed;

import android.os.Handler;

public final class ViewHolderState {
   public boolean active;
   public final Handler handler;
   public final ViewUpdater updater;

   public ViewHolderState(Handler handler, ViewUpdater updater) {
      this.handler = handler;
      this.updater = updater;
   }
}
