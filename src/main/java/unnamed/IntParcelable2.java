/*
 * Wraps a single int for Parcel transport. writeToParcel opens an object header, writes a field
 * header with id 2 and size 4, writes the int, then closes the header at the recorded start.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcelable2 extends c5 {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(9);
    public final int value;

    public IntParcelable2(int value) {
        super(0);
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start position must reach finishObjectHeader, which completes the header
        // after the fields are written.
        int parcelStart = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.value);
        ParcelWriter.finishObjectHeader(dest, parcelStart);
    }
}
