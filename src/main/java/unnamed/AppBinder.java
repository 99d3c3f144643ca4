/*
 * Binder that accepts a bind request only from a caller with this app's uid. It then passes the
 * request's intent to the IntentProcessingService held as the parser's source, and registers a
 * completion listener that is given the original request.
 */
package unnamed;

import android.content.Intent;
import android.os.Binder;

public final class AppBinder extends Binder {
   public final AfmParser parser;

   public AppBinder(AfmParser parser) {
      this.parser = parser;
   }

   public final void bind(IntentHolder request) {
      // Only callers running under this app's own uid may bind.
      if (Binder.getCallingUid() != android.os.Process.myUid()) {
         throw new SecurityException("Binding only allowed within app");
      }

      Intent intent = request.intent;
      // The cast requires parser.source to be an IntentProcessingService; any other type throws
      // ClassCastException before any processing starts.
      IntentProcessingService._access$000((IntentProcessingService)parser.source, intent).addOnCompleteListener(new DispatchExecutor(1), new DelegatingCallback(request, 23));
   }
}
