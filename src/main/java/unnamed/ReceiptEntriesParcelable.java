/*
 * A Parcelable holder for an array of receipt entries. Equality and hashing use the array's
 * contents, not its identity. Writing puts the array as field 1 inside an object header, and
 * reading back goes through the ParcelCodec held in CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ReceiptEntriesParcelable extends AbstractSafeParcelable {
    public ReceiptEntry[] entries;

    public static final Parcelable.Creator<ReceiptEntriesParcelable> CREATOR = new ParcelCodec(29);

    public ReceiptEntriesParcelable() {
        super(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ReceiptEntriesParcelable) {
            ReceiptEntriesParcelable other = (ReceiptEntriesParcelable) obj;
            // Compares element by element; two null arrays count as equal.
            return Arrays.equals(this.entries, other.entries);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Wraps the content hash in one more array hash, so equal contents always give equal
        // hashes; a null array gives a fixed value.
        return Arrays.hashCode(new Object[]{Integer.valueOf(Arrays.hashCode(this.entries))});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position must be passed to finishObjectHeader once all fields are written.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeTypedArray(parcel, 1, this.entries, i);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
