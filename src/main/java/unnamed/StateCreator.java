/*
 * A parcel creator that reads and discards one int, then returns the single TransportMode.Metro
 * instance, whatever the parcel holds.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        return TransportMode.Metro.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new TransportMode.Metro[size];
    }
}
