/*
 * Passes binder, descriptor and code straight to BinderProxy, adding nothing.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy4 extends BinderProxy {
    public BinderProxy4(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
