/*
 * A parcelable StatsPeriod that holds a single year number, with equality and hashing based only
 * on that number.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class Year implements StatsPeriod {
    @NotNull
    public static final Parcelable.Creator<Year> CREATOR = new IndexedCreator(14);
    public final int value;

    public Year(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Year is final, so the instanceof test matches only Year instances, and two years are
        // equal exactly when their values match.
        if (!(o instanceof Year)) {
            return false;
        }
        Year other = (Year) o;
        return this.value == other.value;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, which keeps the hash consistent with equals.
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringHelpers.surround(this.value, "Year(value=", ")");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The parcel holds just the int value, with no type tag or flags.
        parcel.writeInt(this.value);
    }
}
