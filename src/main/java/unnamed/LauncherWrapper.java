/*
 * Wraps a ResultLauncher held in an AtomicReference, so each launch goes to whichever launcher is
 * stored at that moment.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class LauncherWrapper extends ResultLauncher {
   public final AtomicReference launcherRef;
   public final ResultContract contract;

   public LauncherWrapper(AtomicReference launcherRef, ResultContract contract) {
      this.launcherRef = launcherRef;
      this.contract = contract;
   }

   @Override
   public final ResultContract getContract() {
      return contract;
   }

   @Override
   public final void launch(Object input) {
      ResultLauncher launcher = (ResultLauncher) launcherRef.get();
      if (launcher == null) {
         // Launching while the reference is empty, either before a launcher is set or after
         // unregister, throws.
         throw new IllegalStateException("Operation cannot be started before fragment is in created state");
      }
      launcher.launch(input);
   }

   @Override
   public final void unregister() {
      // getAndSet clears the reference atomically, so each stored launcher is unregistered at most
      // once and later launch calls throw.
      ResultLauncher launcher = (ResultLauncher) launcherRef.getAndSet(null);
      if (launcher != null) {
         launcher.unregister();
      }
   }
}
