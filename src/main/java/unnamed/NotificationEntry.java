/*
 * Parcelable pair of a numeric id and a name, written as a long followed by a string. CREATOR has
 * to read them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class NotificationEntry implements ExtraData {

    @NotNull
    public static final Parcelable.Creator<NotificationEntry> CREATOR = new ParcelFactory(11);
    public final long id;
    public final String name;

    public NotificationEntry(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(id);
        parcel.writeString(name);
    }

    public final String getName() {
        return name;
    }

    public final long getId() {
        return id;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }
}
