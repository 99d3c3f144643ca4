/*
 * Parcelable pair of an int id and a string label, written in a header-framed layout with the id
 * as field 2 and the label as field 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IdLabelPair extends SafeParcelableBase {
    public static final Parcelable.Creator<IdLabelPair> CREATOR = new ParcelCreatorFactoryL(20);
    public final String label;
    public final int id;

    public IdLabelPair(int id, String str) {
        super(0);
        this.id = id;
        this.label = str;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Writes the field 2 header with size 4, which matches the int written next.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.id);
        ParcelWriter.writeString(parcel, 3, this.label);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
