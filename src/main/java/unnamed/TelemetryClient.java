/*
 * Connects to the Google Play services client telemetry service through a scoped GMS client. The
 * constructor passes the fixed service id and callbacks to the base class. The overrides supply
 * the service descriptor, the start action, the required features and request extras carrying the
 * configured api name.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryClient extends ScopedGmsClient {

    public final StringKey clientSettings;

    public TelemetryClient(Context context, Looper looper, TaskBase settings, StringKey clientSettings, AccountClient connectionCallbacks, AccountClient onConnectionFailedListener) {
        // 270 and 0 are fixed values passed to the base client.
        super(context, looper, 270, settings, connectionCallbacks, onConnectionFailedListener, 0);
        this.clientSettings = clientSettings;
    }

    @Override
    public final int getPriority() {
        return 203400000;
    }

    @Override
    public final IInterface asInterface(IBinder service) {
        // A null binder gives no interface.
        if (service == null) {
            return null;
        }
        // If the binder is in-process and already the right type, it is used directly; otherwise
        // it is wrapped in a new proxy.
        IInterface iInterfaceQueryLocalInterface = service.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (iInterfaceQueryLocalInterface instanceof TelemetryService) {
            return (TelemetryService) iInterfaceQueryLocalInterface;
        }
        return new TelemetryService(service);
    }

    @Override
    public final Feature[] getFeatures() {
        return ParcelWriter.FEATURES;
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        StringKey clientSettings = this.clientSettings;
        Bundle args = new Bundle();
        String api = clientSettings.name;
        // The "api" extra is written only when a name is set; otherwise the bundle is empty.
        if (api != null) {
            args.putString("api", api);
        }
        return args;
    }

    @Override
    public final String getServiceDescriptor() {
        // This name must match the one passed to queryLocalInterface above.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }
}
