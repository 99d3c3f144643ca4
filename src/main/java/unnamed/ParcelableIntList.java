/*
 * Parcelable that holds a status code and a list of entries. It writes them as one headered
 * object, with field 1 holding the int status and field 2 the list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableIntList extends SafeParcelBase {
    public static final Parcelable.Creator<ParcelableIntList> CREATOR = new ParcelCreatorFactoryL(23);

    public final int statusCode;
    public final List entries;

    public ParcelableIntList(int statusCode, ArrayList entries) {
        super(0);
        this.statusCode = statusCode;
        this.entries = entries;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here is handed to finishObjectHeader, which closes the object
        // after both fields are written.
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        // Field 1 is declared with size 4, matching the single int written next.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(statusCode);
        ParcelWriter.writeList(dest, 2, entries);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
