/*
 * A parcelable pair of a boolean flag and an int array, compared by content. equals and hashCode
 * use the flag and the array elements, not the array reference. writeToParcel writes the flag as
 * field 1 and the array as field 2, inside an object header it closes at the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FlagArrayParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<FlagArrayParcelable> CREATOR = new FlagArrayCreator(3);

    public int[] indices;

    public boolean flag;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FlagArrayParcelable) {
            FlagArrayParcelable flagArrayParcelable = (FlagArrayParcelable) obj;
            if (EqualityUtils.equal(this.flag, flagArrayParcelable.flag) && Arrays.equals(this.indices, flagArrayParcelable.indices)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the flag together with the content hash of the array, matching the equals check
        // above.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.flag), Integer.valueOf(Arrays.hashCode(this.indices))});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int iBeginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Header for field 1 with length 4, matching the single int, 1 or 0, written next.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.flag ? 1 : 0);
        ParcelWriter.writeIntArray(parcel, 2, this.indices);
        ParcelWriter.finishObjectHeader(parcel, iBeginObjectHeader);
    }

    public FlagArrayParcelable() {
        super(0);
    }
}
