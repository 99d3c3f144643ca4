/*
 * Parcelable creator that consumes one int and always returns the shared bus transport singleton.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SingletonParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The int is read only to advance the parcel; its value is ignored.
        parcel.readInt();
        return TransportMode.Bus.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i) {
        return new TransportMode.Bus[i];
    }
}
