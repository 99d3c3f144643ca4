/*
 * A parcelable SignState for "Positive". All instances are equal and share one hash code, and
 * parceling writes only the int 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class PositiveSign implements SignState {

    public final static unnamed.PositiveSign instance = new unnamed.PositiveSign();

    @NotNull
    public final static Parcelable.Creator<unnamed.PositiveSign> CREATOR = new ParcelCreator9(17);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends on the type alone, so any PositiveSign equals instance.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PositiveSign)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value, which keeps hashCode consistent with the type-only equals.
        return -485141635;
    }

    @Override
    public final String toString() {
        return "Positive";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes one fixed int and no fields; this value carries no data.
        dest.writeInt(1);
    }
}
