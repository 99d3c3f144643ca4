/*
 * Parcelable holder for a single int. writeToParcel opens an object header, writes a header for
 * field 2 and then the value, and closes the object with the start position that beginObject
 * returned.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcelable3 extends SafeParcelBase {
    public final int value;
    public static final Parcelable.Creator<IntParcelable3> CREATOR = new ParcelCreator(21);

    public IntParcelable3(int value) {
        super(0);
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObject(out, 20293);
        ParcelWriter.writeHeader(out, 2, 4);
        out.writeInt(this.value);
        ParcelWriter.finishObject(out, start);
    }
}
