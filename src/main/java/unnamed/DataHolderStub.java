/*
 * Binder proxy that passes its binder, descriptor string and callback int to RemoteProxy
 * unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class DataHolderStub extends RemoteProxy implements ServiceCallback {
    public DataHolderStub(IBinder iBinder, String str, int callback) {
        super(iBinder, str, callback);
    }
}
