/*
 * Singleton UI state for a dismissed screen that can be written to a Parcel; every instance
 * compares equal and shares one fixed hash code.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class DismissedState implements UiState {
    public static final DismissedState INSTANCE = new DismissedState();
    @NotNull
    public static final Parcelable.Creator<DismissedState> CREATOR = new ParcelCreator9(15);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel receives only the int 1 and no other data.
        parcel.writeInt(1);
    }

    @Override
    public final String toString() {
        return "Dismissed";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DismissedState)) {
            return false;
        }
        // Any DismissedState equals any other, which keeps equals consistent with the constant
        // hashCode.
        return true;
    }

    @Override
    public final int hashCode() {
        return 592821157;
    }
}
