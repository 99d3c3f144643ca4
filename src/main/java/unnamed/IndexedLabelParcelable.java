/*
 * Parcelable pairing an int index with a string label, written as fields 1 and 2. Equality checks
 * both fields, while the hash uses only the index.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class IndexedLabelParcelable extends AbstractSafeParcelable {

    @NonNull public static final Parcelable.Creator<IndexedLabelParcelable> CREATOR = new ParcelCreator(29);

    public final int index;
    public final String label;

    public IndexedLabelParcelable(int index, String label) {
        super(0);
        this.index = index;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof IndexedLabelParcelable)) return false;
        IndexedLabelParcelable other = (IndexedLabelParcelable) obj;
        return other.index == this.index && ArrayUtils.equalsNullSafe(other.label, this.label);
    }

    @Override
    public final int hashCode() {
        // Equal objects share an index, so hashing the index alone stays consistent with equals.
        return this.index;
    }

    @Override
    public final String toString() {
        // Prints "index:label", for example "3:Home"; a null label prints as "null".
        int i = index;
        String valueOf = String.valueOf(i);
        String str = label;
        String valueOf2 = String.valueOf(str);
        // Capacity is the lengths of the two parts plus one for the colon.
        StringBuilder sb = new StringBuilder(String.valueOf(valueOf).length() + 1 + String.valueOf(valueOf2).length());
        sb.append(i);
        sb.append(":");
        sb.append(valueOf2);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 1 is a 4-byte int holding the index.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.index);
        // Field 2 holds the label string.
        ParcelWriter.writeString(parcel, 2, this.label);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
