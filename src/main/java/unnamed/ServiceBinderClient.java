/*
 * Passes binder, string and int straight to RemoteProxy and adds the RemoteServiceApi type.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderClient extends RemoteProxy implements RemoteServiceApi {
    public ServiceBinderClient(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
