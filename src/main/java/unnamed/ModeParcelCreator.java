/*
 * Recreates ParcelableOption objects from a Parcel by reading an int and then a Mode name; reads
 * must follow the write order, and an unknown name makes valueOf throw.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ModeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableOption(parcel.readInt(), ModeSettings.Mode.valueOf(parcel.readString()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableOption[size];
    }
}
