/*
 * Builds API client objects for the service selected by kind, given a context, a looper, an
 * options object and two callbacks. kind is fixed in the constructor. buildClient handles kind 6,
 * and buildInternalClient handles kinds 0 to 5 and 7. Any other kind in either method falls
 * through to the parent's version.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ServiceClientFactory extends CoroutineUtils2 {
    public final int kind;

    public ServiceClientFactory(int i) {
        super();
        this.kind = i;
    }

    @Override
    public StateHolder2 buildClient(Context context, Looper looper, TaskBase taskBase, Object obj, ClientCallbacks callbacks, Listener2 listener2) {
        switch (this.kind) {
            case 6:
                // The cast checks that the options are ConfiguredApiOptions and throws
                // ClassCastException otherwise; both callbacks must also be AccountClient
                // instances.
                ConfiguredApiOptions configuredOptions = (ConfiguredApiOptions) obj;
                return new ConfiguredApiClient(taskBase, context, looper, (AccountClient) callbacks, (AccountClient) listener2);
            default:
                return super.buildClient(context, looper, taskBase, obj, callbacks, listener2);
        }
    }

    @Override
    public StateHolder2 buildInternalClient(Context context, Looper looper, TaskBase taskBase, Object obj, AccountClient accountClient, AccountClient accountClient2) {
        switch (this.kind) {
            // Each case first casts obj to the options type that its kind expects, so a mismatched
            // options object throws ClassCastException before any client is built.
            case 0:
                StringKey stringKey = (StringKey) obj;
                return new TelemetryClient(context, looper, taskBase, stringKey, accountClient, accountClient2);
            case 1:
                EmptyApiOptions serviceOptions = (EmptyApiOptions) obj;
                // Several cases pass a fixed integer and a trailing 0 to the client constructor,
                // along with the context, looper and callbacks.
                return new ApiServiceClient(context, looper, 23, taskBase, accountClient, accountClient2, 0);
            case 2:
                EmptyApiOptions sessionOptions = (EmptyApiOptions) obj;
                return new SessionApiClient(taskBase, context, looper, accountClient, accountClient2);
            case 3:
                DefaultApiOptions connectionOptions = (DefaultApiOptions) obj;
                return new ConnectionApiClient(taskBase, context, looper, accountClient, accountClient2);
            case 4:
                DefaultApiOptions payOptions = (DefaultApiOptions) obj;
                return new ThirdPartyPayClient(context, looper, 198, taskBase, accountClient, accountClient2, 0);
            case 5:
                EmptyApiOptions featureOptions = (EmptyApiOptions) obj;
                return new FeatureServiceClient(context, looper, 457, taskBase, accountClient, accountClient2, 0);
            case 7:
                EmptyApiOptions blockstoreOptions = (EmptyApiOptions) obj;
                return new BlockstoreClient(context, looper, 258, taskBase, accountClient, accountClient2, 0);
            default:
                return super.buildInternalClient(context, looper, taskBase, obj, accountClient, accountClient2);
        }
    }
}
