package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * IInterface that only exposes the binder it was given.
 */
public final class BinderWrapper implements IInterface {
    public final IBinder binder;

    public BinderWrapper(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

}
