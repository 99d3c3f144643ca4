/*
 * Parcelable record of a name, a value and a timestamp, written in a framed layout where each
 * field carries an id: 2 for the name, 3 for the value and 4 for the timestamp. `CREATOR` is a
 * `TypedParcelCreator` built with 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class NamedTimestamp extends AbstractSafeParcelable {

    public static final Parcelable.Creator<NamedTimestamp> CREATOR = new TypedParcelCreator(0);
    public final String name;
    public final String value;
    public final long timestamp;

    public NamedTimestamp(String name, String value, long timestamp) {
        super();
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned by `beginHeader` must be passed to `endHeader` at the end so the
        // frame's total size can be filled in.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeString(parcel, 3, this.value);
        // The long needs its field header written by hand with size 8, the width of a long, before
        // its raw bytes, whereas `writeString` adds its own.
        ParcelWriter.writeHeader(parcel, 4, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriter.endHeader(parcel, header);
    }
}
