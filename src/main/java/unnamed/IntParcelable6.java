/*
 * Parcelable holder for one int. Instances compare and hash by that int, and writeToParcel writes
 * it as one field framed by a header that is opened before the field and finished after it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class IntParcelable6 extends SafeParcelableBase {
    public static final Parcelable.Creator<IntParcelable6> CREATOR = new ParcelCreator13(14);

    public int value;

    public IntParcelable6() {
        super(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof IntParcelable6)) return false;
        return ArrayUtils.equalsNullSafe(this.value,
                ((IntParcelable6) obj).value);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(
                new Object[]{Integer.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader returns the start position that finishHeader needs later. Between the two
        // calls, writeHeader is given 1 and 4 and is followed by the four-byte int.
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        int i2 = this.value;
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(i2);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
