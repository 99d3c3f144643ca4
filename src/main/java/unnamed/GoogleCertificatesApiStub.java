/*
 * Binder stub base that turns an IBinder into a certificates API. It prefers an implementation in
 * the same process and otherwise wraps the binder in a proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class GoogleCertificatesApiStub extends BinderStub implements GoogleCertificatesApi {
    protected GoogleCertificatesApiStub() {
        super(null, 0);
    }

    public static GoogleCertificatesApi asInterface(IBinder iBinder) {
        // A null binder yields null.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        // A local object of the right type is returned directly, with no proxy in between.
        if (queryLocalInterface instanceof GoogleCertificatesApi) {
            return (GoogleCertificatesApi) queryLocalInterface;
        }
        return new ServiceProxy(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi", 2);
    }
}
