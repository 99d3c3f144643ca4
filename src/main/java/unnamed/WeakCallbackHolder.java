/*
 * Holds a callback target weakly, so it can be collected, together with a mutable reference count
 * and a cancelled flag.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakCallbackHolder {
   public final WeakReference callbackRef;
   public int refCount;
   public boolean cancelled;

   public WeakCallbackHolder(int refCount, CallbackTarget target) {
      this.callbackRef = new WeakReference(target);
      this.refCount = refCount;
   }
}
