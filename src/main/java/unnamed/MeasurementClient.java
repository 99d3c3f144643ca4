/*
 * Service client for the measurement service. It names the interface descriptor and the start
 * action used to bind, sets the minimum version, and turns the returned binder into an analytics
 * service interface. Every constructor argument is passed straight to the base client.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementClient extends ClientCallback {
    @Override // unnamed.ClientCallback
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override // unnamed.ClientCallback
    public final IInterface asInterface(IBinder iBinder) {
        // A null binder gives null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        // When the binder is in the same process, queryLocalInterface returns the local object,
        // which is used directly if it has the expected type; otherwise calls go through a proxy
        // over the binder.
        return queryLocalInterface instanceof IAnalyticsService ? (IAnalyticsService) queryLocalInterface : new MeasurementServiceProxy(iBinder);
    }

    @Override // unnamed.ClientCallback
    public final String getServiceDescriptor() {
        // Must be the same descriptor string that asInterface queries.
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override // unnamed.ClientCallback
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }

    public MeasurementClient(Context context, Looper looper, ClientSupervisor supervisor, com.google.android.gms.common.a apiAvailability, int i, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener failedListener, String str) {
        super(context, looper, supervisor, apiAvailability, i, connectionCallbacks, failedListener, str);
    }
}
