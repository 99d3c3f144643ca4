/*
 * Binder stub under the trigger-URIs callback descriptor. Transaction code 2 reads a typed list of
 * PayloadParcelable from the incoming parcel and publishes it to a shared AtomicReference. Any
 * other code returns false and leaves the reference untouched.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUrisCallback extends BinderStub implements ResultsListener {
    public final AtomicReference result;

    public TriggerUrisCallback(MeasurementServiceClient serviceClient, AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
        this.result = atomicReference;
    }

    @Override
    public final boolean onTransact(int n, Parcel parcel, Parcel parcel2) {
        if (n == 2) {
            ArrayList list = parcel.createTypedArrayList(PayloadParcelable.CREATOR);
            ParcelChecks.enforceNoDataAvail(parcel);
            this.onResults(list);
            return true;
        }
        return false;
    }

    @Override
    public final void onResults(List raw) {
        AtomicReference atomicReference = this.result;
        // Set and notifyAll run under the reference's own monitor, which notifyAll requires, so a
        // thread waiting on that monitor sees the list once it wakes.
        synchronized (atomicReference) {
            this.result.set(raw);
            this.result.notifyAll();
            return;
        }
    }
}
