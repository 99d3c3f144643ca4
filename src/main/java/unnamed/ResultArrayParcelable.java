/*
 * Parcelable holder for an ImageRecordParcelable array whose equality and hash depend only on the
 * array's contents; writeToParcel writes that array as field 2 between the ParcelWriter header
 * calls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ResultArrayParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResultArrayParcelable> CREATOR = new SafeParcelCreator(16);
    public ImageRecordParcelable[] items;

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return other instanceof ResultArrayParcelable ? Arrays.equals(this.items, ((ResultArrayParcelable)other).items) : false;
    }

    @Override
    public final int hashCode() {
        // Wraps the content hash in a one-element array, so instances with equal arrays hash
        // alike, including when both arrays are null.
        return Arrays.hashCode(new Object[]{Integer.valueOf(Arrays.hashCode(this.items))});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned by W must be passed to X once the items field is written.
        int headerPosition = ParcelWriter.W(parcel, 20293);
        ParcelWriter.T(parcel, 2, this.items, flags);
        ParcelWriter.X(parcel, headerPosition);
    }

    public ResultArrayParcelable() {
        super(0);
    }
}
