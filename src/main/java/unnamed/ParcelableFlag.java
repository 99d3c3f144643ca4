/*
 * A single boolean flag that can be parcelled, compared by value and hashed.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableFlag extends ParcelBase {
    public static final Parcelable.Creator<ParcelableFlag> CREATOR = new ParcelableCreator(8);
    public boolean enabled;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ParcelableFlag) {
            ParcelableFlag that = (ParcelableFlag) other;
            // Equality and hashing both depend only on enabled, so two flags with the same value
            // are equal.
            return CommonHelpers.equal(this.enabled, that.enabled);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.enabled});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes field 1 with header size 4 as an int, 1 for true and 0 for false, framed by
        // beginObject and finishObject through the start position returned here.
        int start = ParcelWriter.beginObject(parcel, 20293);
        boolean value = this.enabled;
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(value ? 1 : 0);
        ParcelWriter.finishObject(parcel, start);
    }

    public ParcelableFlag() {
        super(0);
    }
}
