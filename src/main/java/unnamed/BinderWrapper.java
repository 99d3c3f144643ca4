/*
 * Holds an IBinder, which is null after the no-argument constructor, and returns it unchanged from
 * asBinder.
 */
package unnamed;

import android.os.IBinder;

public final class BinderWrapper implements NotificationSideChannel {
    public IBinder binder;

    public BinderWrapper() {
    }

    public BinderWrapper(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
