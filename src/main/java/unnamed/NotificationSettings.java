/*
 * Parcelable with no state whose type tag is "notification_settings". writeToParcel writes only
 * the int 1, so the CREATOR, a ParcelCreator7 of kind 0, has to read back exactly that.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class NotificationSettings implements TypedParcelable {
    @NotNull
    public static final Parcelable.Creator<NotificationSettings> CREATOR = new ParcelCreator7(0);

    public final int describeContents() {
        return 0;
    }

    @NotNull
    public final String getType() {
        return "notification_settings";
    }

    public final void writeToParcel(@NotNull Parcel parcel, int flags) {
        parcel.writeInt(1);
    }
}
