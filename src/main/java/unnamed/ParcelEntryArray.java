/*
 * Parcelable holder of an entry array and an int count. Equality and hashing use both fields, and
 * writing produces one structure with the array as field 1 and the count as field 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelEntryArray extends SafeParcelBase {
    public static final Parcelable.Creator<ParcelEntryArray> CREATOR = new ParcelCodec(18);
    public ParcelEntry[] items;
    public int count;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParcelEntryArray)) {
            return false;
        }
        ParcelEntryArray other = (ParcelEntryArray) obj;
        // Arrays.equals compares element by element, so holders with equal entries in the same
        // order and the same count are equal, including when both arrays are null.
        return Arrays.equals(this.items, other.items) && ArrayUtils.intEquals(this.count, other.count);
    }

    @Override
    public final int hashCode() {
        // Combines the array's content hash with the count, the same two values equals compares,
        // so equal holders get equal hashes.
        return Arrays.hashCode(new Object[]{Integer.valueOf(Arrays.hashCode(this.items)), Integer.valueOf(this.count)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginStructure = ParcelWriter.beginStructure(parcel, 20293);
        ParcelWriter.writeTypedArray(parcel, 1, this.items, flags);
        int countValue = this.count;
        // The fixed header for field 2 declares size 4, the byte width of the int written next.
        ParcelWriter.writeFixedHeader(parcel, 2, 4);
        parcel.writeInt(countValue);
        // Completes the structure using the start position returned by beginStructure, so it must
        // come after every field is written.
        ParcelWriter.writeStructureLength(parcel, beginStructure);
    }

    public ParcelEntryArray() {
        super(0);
    }
}
