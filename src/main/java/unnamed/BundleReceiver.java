/*
 * Receives a Bundle through a binder call and lets another thread wait for it, with a timeout.
 * onTransact decodes code 1 and calls deliverBundle, which stores the bundle and notifies under
 * the bundleRef lock. awaitBundle waits on the same lock unless a bundle has already been
 * received. getString reads the "r" entry of the result as a String.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleReceiver extends BinderBase implements BundleReceiverInterface {
    public final AtomicReference bundleRef = new AtomicReference();
    public boolean received;

    public BundleReceiver() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    /**
     * Returns null for a null bundle or a missing "r" entry. A value of any other type is logged
     * with both class names, and the ClassCastException is rethrown.
     */
    public static final Object getBundleValue(Bundle bundle, Class cls) {
        Object obj;
        if (bundle != null && (obj = bundle.get("r")) != null) {
            try {
                return cls.cast(obj);
            } catch (ClassCastException e) {
                io.sentry.android.core.w0.n("AM", ResourceAndStringUtils.concatFourStrings("Unexpected object type. Expected, Received: ", cls.getCanonicalName(), ", ", obj.getClass().getCanonicalName()), e);
                throw e;
            }
        }
        return null;
    }

    @Override
    public final void deliverBundle(Bundle bundle) {
        AtomicReference atomicReference = this.bundleRef;
        synchronized (atomicReference) {
            try {
                atomicReference.set(bundle);
                this.received = true;
            } finally {
                this.bundleRef.notify();
            }
        }
    }

    public final Bundle awaitBundle(long millis) {
        AtomicReference atomicReference = this.bundleRef;
        synchronized (atomicReference) {
            // The received flag lets a bundle that was delivered earlier be returned at once
            // instead of waiting. A timeout of 0 waits with no limit. After a timeout the current
            // reference is returned, which is null if nothing arrived; an interrupt also yields
            // null.
            if (!this.received) {
                try {
                    this.bundleRef.wait(millis);
                } catch (InterruptedException e) {
                    return null;
                }
            }
            return (Bundle) this.bundleRef.get();
        }
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Only transaction code 1 is handled; any other code returns false and writes no reply.
        if (i == 1) {
            Bundle bundle = (Bundle) ParcelUtils.readTypedObject(parcel, Bundle.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
            deliverBundle(bundle);
        } else {
            return false;
        }
        parcel2.writeNoException();
        return true;
    }

    public final String getString(long timeout) {
        return (String) getBundleValue(awaitBundle(timeout), String.class);
    }
}
