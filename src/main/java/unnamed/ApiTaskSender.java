/*
 * Registers a listener through the Google Play services listener API and returns the registration
 * Task as an AsyncApplyFuture. sendRequest wraps the request in a ListenerHolder built from the
 * client's looper and builds a per-process registration key. It then assembles a register call
 * that requires ResourceReader.FEATURE and hands the resulting Task to asFlow. asFlow copies the
 * Task's completion into a TaskFuture and maps ApiException failures through ApiExceptionMapper,
 * using one executor for both steps.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class ApiTaskSender {
   public final IntegrityTokenManager apiClient;

   public ApiTaskSender(IntegrityTokenManager api) {
      this.apiClient = api;
   }

   public static final AsyncApplyFuture asFlow(Task task) {
      TaskFuture src = new TaskFuture();
      // The task must be set on src before the forwarder is attached, because the forwarder writes
      // the completion into src.
      src.task = task;
      TaskCompletionForwarder forwarder = new TaskCompletionForwarder(src);
      DirectExecutor executor = DirectExecutor.INSTANCE;
      task.addOnCompleteListener(executor, forwarder);
      return FutureTransforms.catching(src, ApiException.class, ApiExceptionMapper.INSTANCE, executor);
   }

   public final AsyncApplyFuture sendRequest(ApiListener request) {
      String listenerType = EventSource.class.getSimpleName();
      AccountClient apiClient = this.apiClient;
      ListenerHolder apiKey = ListenerHolderFactory.create(apiClient.looper, request, listenerType);
      String processName = ProcessInfo.currentProcessName();
      String registrationKey;
      // A null process name falls back to one fixed key, so every registration made without a
      // process name shares it.
      if (processName == null) {
         registrationKey = "__PH_INTERNAL__NO_PROCESS__";
      } else {
         // Example: process "com.app" with identity hash 12345 gives "com.app|12345". The
         // builder's capacity, 7 + 1 + 5 = 13, is that exact length.
         int identityHash = System.identityHashCode(EventSource.class);
         registrationKey = new StringBuilder(processName.length() + 1 + String.valueOf(identityHash).length())
            .append(processName)
            .append("|")
            .append(identityHash)
            .toString();
      }

      ListenerRegistration registration = new ListenerRegistration(8, apiClient, apiKey, registrationKey);
      ConfigFlagSupplier unregister = ConfigFlagSupplier.INSTANCE;
      CallBuilder builder = ApiCallRegistry.callBuilder();
      builder.holder = apiKey;
      builder.registerCall = registration;
      builder.unregisterCall = unregister;
      builder.features = new Feature[]{ResourceReader.FEATURE};
      // With auto-resolve off, a service that lacks the feature is not resolved automatically.
      builder.autoResolveMissingFeatures = false;
      return asFlow(apiClient.registerListener(builder.build()));
   }
}
