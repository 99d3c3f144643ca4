/*
 * Abstract pending result for a Google API call. Construction checks that the API and the client
 * are not null, and subclasses supply execute and the failed-result factory.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public abstract class GoogleApiPendingResult extends BasePendingResult implements EventListener {
   public GoogleApiPendingResult(StringAndValue api, ObserverRegistry3 client) {
      super(client);
      FlowOperators.checkNotNull(client, "GoogleApiClient must not be null");
      FlowOperators.checkNotNull(api, "Api must not be null");
   }

   public abstract void execute(StateHolder2 client);

   public final void setFailedResult(Status status) {
      // Only a non-success status is accepted. A success status fails the argument check before
      // any result is set.
      FlowOperators.checkArgument("Failed result must not be success", !status.isSuccess());
      setResult(createFailedResult(status));
   }
}
