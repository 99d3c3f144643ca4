/*
 * Parcelable creator that rebuilds TextSource.Value.Context2 from one string read from the parcel,
 * and creates typed arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new TextSource.Value.Context2(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new TextSource.Value.Context2[i];
    }
}
