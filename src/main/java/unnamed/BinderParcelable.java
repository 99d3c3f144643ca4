/*
 * A Parcelable that crosses into a parcel as a strong binder rather than as field data, lazily
 * wrapping itself in a ServiceStub; onEventReceived is an empty hook that subclasses can override.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BinderParcelable implements Parcelable {
    public static final Parcelable.Creator<BinderParcelable> CREATOR = new ParcelCreators(27);
    public ServiceInterface binder;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Holding the lock while checking and creating means concurrent writes build at most one
        // stub, so every parcel carries the same binder.
        synchronized (this) {
            if (this.binder == null) {
                this.binder = new ServiceStub(this);
            }
            out.writeStrongBinder(this.binder.asBinder());
        }
    }

    public void onEventReceived(int event, Bundle data) {
    }
}
