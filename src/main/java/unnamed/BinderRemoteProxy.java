/*
 * Concrete final proxy that hands the binder, descriptor string and code straight to its parent
 * constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderRemoteProxy extends BinderProxy {

    public BinderRemoteProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
