/*
 * Parcelable settings update with no fields. Its type string is fixed, writeToParcel writes a
 * single int 1, and a shared static creator rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class SettingsUpdate implements TypedParcelable {

    @NotNull
    public static final Parcelable.Creator<SettingsUpdate> CREATOR = new ParcelCreator7(3);

    @Override // unnamed.TypedParcelable
    public final String getType() {
        return "settings_update";
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(1);
    }
}
