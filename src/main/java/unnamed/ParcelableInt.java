/*
 * Parcelable wrapper around one int field. Equality and hashing depend only on that value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableInt extends SafeParcelableBase {
    public int value;
    public static final Parcelable.Creator<ParcelableInt> CREATOR = new SafeParcelCreator(14);

    public ParcelableInt() {
        super(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof ParcelableInt) {
            ParcelableInt other = (ParcelableInt) obj;
            return ArrayUtils.equalsNullSafe(this.value, other.value);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // The returned position lets finishObjectHeader complete the header once the body has been
        // written.
        int p = ParcelWriter.beginObjectHeader(dest, 20293);
        int p0 = this.value;
        // The field 1 header declares a 4-byte payload, the size of the int written next.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(p0);
        ParcelWriter.finishObjectHeader(dest, p);
    }
}
