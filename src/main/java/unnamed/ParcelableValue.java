/*
 * A parcelable pair of an index and a ProfileScreenTarget. CREATOR is built by ParcelCreator with
 * selector 20.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class ParcelableValue implements NamedParcelable {
    @NotNull
    public static final Parcelable.Creator<ParcelableValue> CREATOR = new ParcelCreator(20);
    public final int index;
    public final ProfileScreenTarget type;

    public ParcelableValue(int index, ProfileScreenTarget profileScreenTarget) {
        this.index = index;
        this.type = profileScreenTarget;
    }

    public final ProfileScreenTarget getType() {
        return this.type;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.index);
        // The enum goes into the parcel by name, after the int, so a reader must take the int
        // first and look the constant up by name.
        parcel.writeString(this.type.name());
    }
}
