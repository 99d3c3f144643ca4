/*
 * Play services client for the client-notification telemetry service. It supplies the service
 * descriptor and start action, requires Google Play services at minimum APK version 253600000, and
 * reports no API features. createServiceInterface returns null for a null binder. Otherwise it
 * reuses the local interface when it is already a ServiceBinderProxy, or wraps the binder in a new
 * proxy under the same descriptor.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceClient extends ScopedGmsClient
{
    @Override
    public final int getMinApkVersion() {
        return 253_600_000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an object only when the binder belongs to this process.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientNotificationTelemetryService");
        if (queryLocalInterface instanceof ServiceBinderProxy) {
            return (ServiceBinderProxy) queryLocalInterface;
        }
        return new ServiceBinderProxy(iBinder, "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService", 0);
    }

    @Override
    public final RolloutStatus[] getApiFeatures() {
        return ParcelWriter.EMPTY_FEATURES;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.notification.service.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    public TelemetryServiceClient(Context context, Looper looper, int i, TaskBase taskBase, ConnectionCallbacks connectionCallbacks, Listener2 listener2, int i2) {
        super(context, looper, i, taskBase, connectionCallbacks, listener2, i2);
    }
}
