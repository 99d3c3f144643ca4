/*
 * Per-component connection record: the active service, a bound flag, a deque of pending calls and
 * a retry count. It starts unbound, empty and at zero.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ServiceConnectionState {
   public final ComponentName componentName;
   public NotificationSideChannel activeService;
   public boolean isBound;
   public final ArrayDeque pendingCalls;
   public int retryCount;

   public ServiceConnectionState(ComponentName componentName) {
      this.componentName = componentName;
      this.isBound = false;
      this.pendingCalls = new ArrayDeque<>();
      this.retryCount = 0;
   }
}
