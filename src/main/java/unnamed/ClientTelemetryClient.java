/*
 * Defines the ClientTelemetry.API descriptor and a client that sends an ItemListParcel as a
 * task-based call. The call requires ParcelWriter.FEATURE and goes through the inherited
 * executeTask.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class ClientTelemetryClient extends AccountClient implements Nameable {

    public static final StringAndValue API;

    static {
        AppHelpers helpers = new AppHelpers(8);
        ServiceClientFactory factory = new ServiceClientFactory(0);
        // The API descriptor is built once, at class load, from the helpers and the factory.
        API = new StringAndValue("ClientTelemetry.API", factory, helpers);
    }

    public final TaskSource fetchTelemetry(ItemListParcel req) {
        TaskCallBuilder builder = TaskCallBuilder.builder();
        builder.features = new Feature[] {ParcelWriter.FEATURE};
        builder.autoResolveMissingFeatures = false;
        // The request is captured here and used by MultiRoleHandler when the call runs. With
        // auto-resolve off, a missing feature is not resolved automatically.
        builder.run = new MultiRoleHandler(req, 3);
        return executeTask(2, builder.build());
    }

    public ClientTelemetryClient(Context context, Activity activity, StringAndValue api, ApiOptions options, ClientSettings settings) {
        super(context, activity, api, options, settings);
    }
}
