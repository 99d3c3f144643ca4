/*
 * Holds a count and an array of entries as a Parcelable value. It compares and hashes them by
 * content, and writes both into a Parcel as numbered fields framed by an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayParcelable extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ArrayParcelable> CREATOR = new ParcelableCreator(7);
    public int size;
    public ArrayEntry[] entries;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ArrayParcelable) {
            ArrayParcelable that = (ArrayParcelable) o;
            // The size is compared as boxed Integers and the entries element by element through
            // Arrays.equals, so two null arrays match but a null array never matches an empty one.
            if (Intrinsics.areEqual(Integer.valueOf(this.size), Integer.valueOf(that.size)) &&
                    Arrays.equals(this.entries, that.entries)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null entries array hashes to 0. That content hash is then combined with the size, so
        // equal objects get equal hashes.
        int entriesHash = Arrays.hashCode(this.entries);
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.size), Integer.valueOf(entriesHash)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position is kept and handed to finishObjectHeader, which closes the
        // object opened here. Every field must be written between these two calls.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        int i = this.size;
        // Field 1 declares a length of 4, matching the single int written right after it.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(i);
        // Field 2 carries the typed entries array, and the caller's flags are passed through
        // unchanged.
        ParcelWriter.writeTypedArray(parcel, 2, this.entries, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    public ArrayParcelable() {
        super();
    }

}
