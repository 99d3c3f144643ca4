/*
 * Parcelable marker with the type string "profile". It writes the single int 1 and is recreated
 * through a ParcelCreator7 built with code 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class ProfileType implements TypedParcelable {
    @NotNull
    public static final Parcelable.Creator<ProfileType> CREATOR = new ParcelCreator7(1);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getType() {
        return "profile";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only this constant is written, because the class holds no fields to save.
        dest.writeInt(1);
    }
}
