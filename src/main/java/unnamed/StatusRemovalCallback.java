/*
 * Passes every status on through deliverStatus. Before that, for the code in the existing check,
 * it removes the listener's registration from a shared map, holding the map's lock, and releases
 * it. The map and the listener are held weakly, so if either has been collected the removal is
 * skipped, but the status is still delivered.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class StatusRemovalCallback extends StatusCallback {
   public final WeakReference mapRef;
   public final WeakReference listenerRef;

   public StatusRemovalCallback(HashMap map, RegisteredListener listener, ResultSink sink) {
      super(sink);
      this.mapRef = new WeakReference<>(map);
      this.listenerRef = new WeakReference<>(listener);
   }

   @Override
   public final void handleStatus(Status status) {
      Map map = (Map) this.mapRef.get();
      Object listener = this.listenerRef.get();
      // On status code 4002 the listener's registration is removed and released.
      if (status.a == 4002 && map != null && listener != null) {
         synchronized (map) {
            ListenerRegistration registration = (ListenerRegistration) map.remove(listener);
            if (registration != null) {
               registration.release();
            }
         }
      }

      deliverStatus(status);
   }
}
