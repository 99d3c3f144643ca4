/*
 * Holds the static API descriptor for this client and sends a registration request as a task. A
 * ResolutionResultHandler built from the activity and the int argument goes both into the task's
 * runner and, wrapped in SessionTracker3, into the failure listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class CloudMessagingClient extends ServiceApiClient {

    public static final StringAndValue API;

    static {
        AppHelpers appHelpers = new AppHelpers(8);
        ServiceClientFactory serviceClientFactory = new ServiceClientFactory(5);
        API = new StringAndValue(
                "CloudMessaging.API",
                serviceClientFactory,
                appHelpers
        );
    }

    /**
     * The name is stored in a TypedHolder2, and its registry is wrapped with the callback into a
     * TaskWrapper runner. The builder lists a single required status and turns off feature
     * auto-resolution. Task failures reach the same callback object through the listener added
     * after runTask.
     */
    public void requestRegistration(String str, Activity activity, int i) {
        TypedHolder2 typedHolder2 = new TypedHolder2(27);
        typedHolder2.setName(str);
        Registry registry = typedHolder2.getRegistry();
        ResolutionResultHandler callback = new ResolutionResultHandler(activity, i);
        TaskCallBuilder builder = TaskCallBuilder.create();
        builder.runner = new TaskWrapper(10, registry, callback);
        builder.features = new RolloutStatus[]{DispatcherUtils.REQUIRED_STATUS};
        builder.autoResolveFeatures = false;
        builder.methodKey = 7295;
        runTask(0, builder.build()).addOnFailureListener(new SessionTracker3(callback));
    }

    public CloudMessagingClient(Context context, Activity activity, StringAndValue stringAndValue, DefaultsHolder5 defaultsHolder5, MainThreadScheduler mainThreadScheduler) {
        super(context, activity, stringAndValue, defaultsHolder5, mainThreadScheduler);
    }
}
