/*
 * Parcelable wrapper for a single int, compared and hashed only by that value and written as one
 * field inside a header-delimited parcel block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;

public final class IntParcelable5 extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<IntParcelable5> CREATOR = new CreatorFactory(1);
    public final int value;

    public IntParcelable5(int value) {
        super(0);
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntParcelable5)) {
            return false;
        }
        return ArrayUtils.equalsNullSafe(Integer.valueOf(this.value), Integer.valueOf(((IntParcelable5) obj).value));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the block's start position, which endHeader needs to close the
        // block; field 1 is declared with size 4 for the int.
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.value);
        ParcelWriter.endHeader(parcel, headerStart);
    }
}
