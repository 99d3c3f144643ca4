/*
 * A SafeParcelable value object holding a boolean flag and a byte array. Equality and hashing use
 * the array's contents, and writeToParcel stores the flag as field 1 and the bytes as field 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import kotlin.jvm.internal.Intrinsics;

public final class FlaggedBytes extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlaggedBytes> CREATOR = new ParcelableCreator(9);
    public boolean flag;
    public byte[] bytes;

    public FlaggedBytes() {
        super();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlaggedBytes)) {
            return false;
        }
        FlaggedBytes flaggedBytes = (FlaggedBytes) obj;
        // Arrays.equals compares contents and treats two null arrays as equal.
        return Intrinsics.areEqual(this.flag, flaggedBytes.flag) && Arrays.equals(this.bytes, flaggedBytes.bytes);
    }

    @Override
    public final int hashCode() {
        // Hashes the array's contents rather than its identity, so instances that are equal also
        // hash alike.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.flag), Integer.valueOf(Arrays.hashCode(this.bytes))});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here must be passed to finishObjectHeader once every field has been
        // written.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        boolean value = this.flag;
        // The flag goes out as field 1 with an explicit 4-byte header, followed by an int of 1 or
        // 0.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(value ? 1 : 0);
        ParcelWriter.writeByteArray(parcel, 2, this.bytes);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
