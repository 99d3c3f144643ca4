/*
 * Holds an enabled flag fixed at construction, an atomic pending slot that starts empty, and a
 * progress value that starts at 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ProgressHolder {
   public final boolean enabled;
   /**
    * An AtomicReference, so the pending value can be swapped without extra locking.
    */
   public final AtomicReference pending;
   public final MutableFloatValue progress;

   public ProgressHolder(boolean enabled) {
      this.enabled = enabled;
      this.pending = new AtomicReference<>(null);
      this.progress = new MutableFloatValue(0.0F);
   }
}
