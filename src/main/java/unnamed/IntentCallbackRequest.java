/*
 * Pairs an Android Intent with the state object used as its result callback, as a ResultRequest.
 */
package unnamed;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public final class IntentCallbackRequest implements ResultRequest {
   @NotNull
   public final Intent intent;
   @NotNull
   public final OrderedMapState resultCallBack;

   public IntentCallbackRequest(@NotNull Intent intent, @NotNull OrderedMapState resultCallBack) {
      super();
      this.intent = intent;
      this.resultCallBack = resultCallBack;
   }
}
