/*
 * Parcelable holder for a string array that is compared by content and written as a single field;
 * CREATOR rebuilds instances when they are read back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StringArrayParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<StringArrayParcel> CREATOR = new ParcelableCreator(5);
    public String[] values;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof StringArrayParcel) {
            StringArrayParcel other = (StringArrayParcel) object;
            // Arrays.equals compares element by element and treats two null arrays as equal.
            return Arrays.equals(this.values, other.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the array's content hash again inside a one-element array, so equal contents
        // still give equal hashes and a null array hashes without error.
        return Arrays.hashCode(new Object[]{Integer.valueOf(Arrays.hashCode(this.values))});
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The position returned by beginHeader must be handed to endHeader, so the field write has
        // to stay between the two calls.
        int begin = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeStringArray(out, 1, this.values);
        ParcelWriter.endHeader(out, begin);
    }

    public StringArrayParcel() {
        super();
    }
}
