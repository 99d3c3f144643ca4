/*
 * Binder entry point for the cancel-token remote interface. asInterface returns null for a null
 * binder, the local implementation when the binder lives in this process, and otherwise a proxy
 * that talks to the binder under the same descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class CancelTokenStub extends BaseBinderStub implements RemoteService {
    public static RemoteService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A non-null local interface means caller and service share a process, so calls skip
        // marshalling.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
        if (queryLocalInterface instanceof RemoteService) {
            return (RemoteService) queryLocalInterface;
        }
        // The descriptor must match the one the service registers, or calls through the proxy
        // won't reach it.
        return new BinderInterfaceProxy(iBinder, "com.google.android.gms.common.internal.ICancelToken", 2);
    }

    protected CancelTokenStub() {
        super((Object) null, 0);
    }
}
