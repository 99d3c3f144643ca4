/*
 * Parcelable holder for one mutable long, compared and hashed by that value alone and written to
 * the parcel as a single field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class LongValueParcel extends SafeParcelableBase {
    public long value;
    public static final Parcelable.Creator<LongValueParcel> CREATOR = new CreatorFactory(16);

    public LongValueParcel() {
        super(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongValueParcel)) {
            return false;
        }
        return EqualityUtils.areEqual(this.value, ((LongValueParcel) obj).value);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Long.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned header position must be passed to finishObjectHeader after the field is
        // written.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        long current = this.value;
        // Field id 1 with size 8, the byte size of the long written next.
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(current);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
