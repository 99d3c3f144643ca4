/*
 * Declares an abstract Binder that is also an IInterface and RemoteInterface, with CODE fixed at
 * 0.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements RemoteInterface, IInterface {
    public static final int CODE;

    static {
        CODE = 0;
    }
}
