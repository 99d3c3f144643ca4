/*
 * Thin RemoteProxy subclass that passes binder, string and int straight to super.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends RemoteProxy {

    public BinderSession(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
