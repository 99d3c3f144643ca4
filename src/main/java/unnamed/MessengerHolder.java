/*
 * Wraps a Messenger built from an IBinder so it can travel in a Parcel. Writing to a parcel stores
 * only the binder. Equality and hashing both follow that binder, so two holders created over the
 * same binder compare equal and hash alike.
 */
package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerHolder implements Parcelable {
    public static final Parcelable.Creator<MessengerHolder> CREATOR = new IndexedBinderCreator(8);
    public final Messenger messenger;

    public MessengerHolder(IBinder iBinder) {
        this.messenger = new Messenger(iBinder);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // A non-MessengerHolder argument fails the cast, and the catch turns that failure into
        // false instead of an exception.
        try {
            return this.messenger.getBinder().equals(((MessengerHolder) obj).messenger.getBinder());
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.messenger.getBinder().hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the binder is written, so the Messenger must be rebuilt from it when the holder is
        // read back.
        parcel.writeStrongBinder(this.messenger.getBinder());
    }
}
