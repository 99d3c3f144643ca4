/*
 * Concrete subclass that passes a binder, a string and an int straight to its parent.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy3 extends BinderProxy {
    public BinderProxy3(IBinder binder, String str, int i) {
        super(binder, str, i);
    }
}
