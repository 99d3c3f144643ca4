/*
 * Holds a context and signal-tracking fields. The constructor sets only the context and a provider
 * wrapping it, and leaves the listener, handler, counters and flags at their defaults.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class SignalController {
   public final Context context;
   public SignalProvider provider;
   public SignalListener listener;
   public int retryCount;
   public boolean active;
   public long lastSeenMillis;
   public Handler handler;

   public SignalController(Context context) {
      super();
      this.context = context;
      this.provider = (SignalProvider)(new ContextHelper(context, false));
   }
}
