/*
 * Turns a binder into a RemoteServiceInterface. A local object registered under the
 * receiver-service descriptor is returned as is, and otherwise a new ReceiverProxy forwards calls
 * through the binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ReceiverServiceStub extends Binder implements RemoteServiceInterface {
    public static RemoteServiceInterface asInterface(IBinder obj) {
        IInterface iin = obj.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
        if (iin == null || !(iin instanceof RemoteServiceInterface)) {
            ReceiverProxy proxy = new ReceiverProxy();
            proxy.remote = obj;
            return proxy;
        }
        return (RemoteServiceInterface) iin;
    }
}
