/*
 * Binder client proxy that sends a Bundle to a remote receiver by writing it into a new request
 * parcel and making transaction code 1 as a void call.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleReceiverProxy extends RemoteProxy implements BundleReceiver {
    public BundleReceiverProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", 5);
    }

    @Override // unnamed.BundleReceiver
    public final void deliver(Bundle bundle) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeParcelable(newRequestParcel, bundle);
        transactVoidSwitch(newRequestParcel, 1);
    }
}
