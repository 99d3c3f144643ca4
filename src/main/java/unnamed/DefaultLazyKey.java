/*
 * Parcelable wrapper around an int index, where equality and hash come from the index alone. Only
 * the index is written to the parcel, and CREATOR is the creator Android uses to read it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class DefaultLazyKey implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new ParcelCreator3(6);
    public final int index;

    public DefaultLazyKey(int i) {
        this.index = i;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the content holds no file descriptors.
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DefaultLazyKey) {
            return this.index == ((DefaultLazyKey) obj).index;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    public final String toString() {
        return StringHelpers.appendValue(new StringBuilder("DefaultLazyKey(index="), this.index, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes only the index and ignores the flags argument.
        parcel.writeInt(this.index);
    }
}
