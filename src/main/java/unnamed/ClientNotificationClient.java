/*
 * Sends a notification request through the BaseClient machinery. A static API descriptor is built
 * once, the constructor binds it with default options and the main-thread scheduler, and
 * sendNotification turns the receiver into a task and executes it.
 */
package unnamed;

import android.content.Context;

public final class ClientNotificationClient extends BaseClient implements ClientNotificationApi {
    public static final StringAndValue API;

    static {
        AppHelpers helpers = new AppHelpers(8);
        ApiVersion version = new ApiVersion(2);
        API = new StringAndValue("ClientNotification.API", version, helpers);
    }

    public ClientNotificationClient(Context context) {
        super(context, null, API, ApiOptions.DEFAULT, MainThreadScheduler.MAIN);
    }

    /**
     * The task declares BaseViewModel.FEATURE, turns autoResolve off and wraps the receiver in
     * ResourceHolder2 with kind 21; the built task goes to execute with 2 as its first argument,
     * and its result is returned.
     */
    public final TaskSource sendNotification(TimedToken receiver) {
        TaskBuilder builder = TaskBuilder.newBuilder();
        builder.features = new Feature[] { BaseViewModel.FEATURE };
        builder.autoResolve = false;
        builder.call = new ResourceHolder2(receiver, 21);
        return execute(2, builder.build());
    }
}
